/*
 * ButterKnife click binding that sends each click on a bound MusicActivity view to the activity's
 * onClick. Rapid repeat clicks are dropped by DebouncingOnClickListener, and the binding argument
 * is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity_ViewBinding;

public class MusicViewClickListener extends DebouncingOnClickListener {
    public final MusicActivity activity;

    public MusicViewClickListener(MusicActivity_ViewBinding binding, MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

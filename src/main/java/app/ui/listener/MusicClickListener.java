/*
 * Relays debounced clicks from bound views on the music screen to the activity's onClick, dropping
 * quick repeat taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity_ViewBinding;

public class MusicClickListener extends DebouncingOnClickListener {
    public final MusicActivity activity;

    public MusicClickListener(MusicActivity_ViewBinding musicActivity_viewBinding, MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

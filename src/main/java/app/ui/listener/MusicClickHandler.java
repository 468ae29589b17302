/*
 * Debounced ButterKnife click listener that hands each accepted click, with its view, to the music
 * screen's onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity_ViewBinding;

public class MusicClickHandler extends DebouncingOnClickListener {

    public final MusicActivity activity;

    public MusicClickHandler(MusicActivity_ViewBinding musicActivity_viewBinding, MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}

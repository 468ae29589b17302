/*
 * Hands debounced clicks on the local-music screen to that activity's onClick, which decides what
 * each view does.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;
import com.yz.studio.mfpyzs.activity.LocalMusicActivity_ViewBinding;

public class LocalMusicClickListener2 extends DebouncingOnClickListener {
    public final LocalMusicActivity activity;

    public LocalMusicClickListener2(LocalMusicActivity_ViewBinding activityBinding, LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view arrives unchanged, so the activity must branch on it.
        this.activity.onClick(view);
    }
}

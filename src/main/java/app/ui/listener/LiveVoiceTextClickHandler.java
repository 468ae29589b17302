/*
 * ButterKnife debounced listener that passes the clicked view straight to the activity's onClick,
 * ignoring repeat taps that arrive before the debounce resets.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity_ViewBinding;

public class LiveVoiceTextClickHandler extends DebouncingOnClickListener {

    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextClickHandler(LiveVoiceTextActivity_ViewBinding liveVoiceTextActivity_viewBinding, LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public void doClick(View p0) {
        // The activity's onClick tells views apart by the view passed in, so the same handler
        // serves every view it is bound to.
        this.activity.onClick(p0);
    }
}

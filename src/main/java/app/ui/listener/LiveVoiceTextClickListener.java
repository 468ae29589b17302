/*
 * Debounced click bridge for the live voice text screen: each accepted click is handed with its
 * view to the activity's onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity_ViewBinding;

public class LiveVoiceTextClickListener extends DebouncingOnClickListener {

    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextClickListener(LiveVoiceTextActivity_ViewBinding liveVoiceTextActivity_viewBinding, LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public void doClick(View p0) {
        // Only the activity reference is kept; the view binding passed to the constructor is not
        // used after construction.
        this.activity.onClick(p0);
    }
}

/*
 * Forwards debounced clicks to the activity's onClick, so a second tap arriving within
 * ButterKnife's debounce window is dropped. The view binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity_ViewBinding;

public class LiveVoiceTextClickAction extends DebouncingOnClickListener {

    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextClickAction(LiveVoiceTextActivity_ViewBinding liveVoiceTextActivity_viewBinding, LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}

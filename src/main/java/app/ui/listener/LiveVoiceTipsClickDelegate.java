/*
 * Passes view clicks on the live voice tips screen to the activity's onClick. The debouncing base
 * class decides which clicks reach doClick, so a rapid double tap is not forwarded twice.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveVoiceTipsActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceTipsActivity_ViewBinding;

public class LiveVoiceTipsClickDelegate extends DebouncingOnClickListener {
    public final LiveVoiceTipsActivity activity;

    public LiveVoiceTipsClickDelegate(LiveVoiceTipsActivity_ViewBinding viewBinding, LiveVoiceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

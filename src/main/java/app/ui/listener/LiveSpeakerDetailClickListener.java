/*
 * Routes taps on the live-speaker detail screen to the activity's onClick(View). The ButterKnife
 * base class drops rapid repeat taps before doClick runs, so the activity decides per view id what
 * happens.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity_ViewBinding;

public class LiveSpeakerDetailClickListener extends DebouncingOnClickListener {
    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerDetailClickListener(LiveSpeakerDetailActivity_ViewBinding binding, LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}

package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity_ViewBinding;

/**
 * Forwards debounced clicks on views bound by LiveSpeakerDetailActivity_ViewBinding to
 * LiveSpeakerDetailActivity.onClick, passing the clicked view so one handler can serve every bound
 * view.
 */
public class LiveSpeakerClickListener extends DebouncingOnClickListener {
    public final LiveSpeakerDetailActivity activity;
    public LiveSpeakerClickListener(LiveSpeakerDetailActivity_ViewBinding binding, LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

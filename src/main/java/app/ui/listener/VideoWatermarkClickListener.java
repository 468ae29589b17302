/*
 * Forwards debounced clicks on views bound by VideoWatermarkActivity_ViewBinding to
 * VideoWatermarkActivity.onViewClicked, passing the clicked view so one handler serves every bound
 * view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;
import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity_ViewBinding;

public class VideoWatermarkClickListener extends DebouncingOnClickListener {
    public final VideoWatermarkActivity activity;
    public VideoWatermarkClickListener(VideoWatermarkActivity_ViewBinding binding, VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Relays each debounced click to VideoWatermarkActivity.onViewClicked together with the clicked
 * view; the ButterKnife base class drops repeat clicks before doClick is called.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;
import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity_ViewBinding;

public class VideoWatermarkViewClickListener extends DebouncingOnClickListener {
    public final VideoWatermarkActivity activity;
    public VideoWatermarkViewClickListener(VideoWatermarkActivity_ViewBinding binding, VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

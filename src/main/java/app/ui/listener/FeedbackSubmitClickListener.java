/*
 * Passes a debounced click, with the clicked view, to FeedbackActivity.onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.FeedbackActivity;
import com.yz.studio.mfpyzs.activity.FeedbackActivity_ViewBinding;

public class FeedbackSubmitClickListener extends DebouncingOnClickListener {

    public final FeedbackActivity feedbackActivity;

    public FeedbackSubmitClickListener(FeedbackActivity_ViewBinding activity_viewBinding, FeedbackActivity activity) {
        this.feedbackActivity = activity;
    }

    /**
     * The debouncing base filters a double tap on this view, so onClick runs once per burst.
     */
    @Override
    public void doClick(View view) {
        feedbackActivity.onClick(view);
    }
}

/*
 * Passes debounced clicks on the feedback screen to that activity's onClick, which handles every
 * bound view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.FeedbackActivity;
import com.yz.studio.mfpyzs.activity.FeedbackActivity_ViewBinding;

public class FeedbackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity_ViewBinding activityBinding, FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded as is, and the activity branches on it.
        this.activity.onClick(view);
    }
}

/*
 * Forwards debounced clicks on the live-payment screen's bound views to the activity's onClick.
 * The binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.activity.PayLiveActivity_ViewBinding;

public class PayLiveClickListener extends DebouncingOnClickListener  {

    public final PayLiveActivity payLiveActivity;

    public PayLiveClickListener(PayLiveActivity_ViewBinding activity_viewBinding, PayLiveActivity activity) {
        this.payLiveActivity = activity;
    }

    /**
     * ButterKnife's debounce in the superclass filters repeated taps before this runs.
     */
    @Override
    public void doClick(View view) {
        payLiveActivity.onClick(view);
    }

}

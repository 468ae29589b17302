/*
 * Debounced click handler that calls the activity's no-argument onClick. The clicked view is not
 * passed on, so any view using this listener triggers the same action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.activity.OrderLiveActivity_ViewBinding;

public class OrderLiveClickListener extends DebouncingOnClickListener {
    public final OrderLiveActivity activity;

    public OrderLiveClickListener(OrderLiveActivity_ViewBinding orderLiveActivity_viewBinding, OrderLiveActivity orderLiveActivity) {
        this.activity = orderLiveActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick();
    }
}

package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.activity.OrderLiveActivity_ViewBinding;

public class OrderLiveClickListener extends b_2 {
    public final OrderLiveActivity activity;

    public OrderLiveClickListener(OrderLiveActivity_ViewBinding orderLiveActivity_viewBinding, OrderLiveActivity orderLiveActivity) {
        this.activity = orderLiveActivity;
    }

    @Override
    public void a(View p0) {
        // The clicked view is dropped: every bound view triggers the same no-argument onClick on
        // the activity.
        this.activity.onClick();
    }
}

package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import e.h.a.b.a.i_2;
import e.h.a.b.g.d_2;

public class OrderLiveRefreshListener implements  d_2{
    public final OrderLiveActivity activity;

    public OrderLiveRefreshListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(i_2 refreshLayout) {
        // The page is reset to 1 before the request, so the list reloads from the start.
        OrderLiveActivity.setPage(activity,1);
        OrderLiveActivity.requestPage(activity,OrderLiveActivity.getPage(activity));
    }
}

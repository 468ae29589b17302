package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import e.h.a.b.a.i_2;
import e.h.a.b.g.b_2;

public class OrderLiveCheckListener implements b_2{
    public final OrderLiveActivity activity;

    public OrderLiveCheckListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // Advances the page and requests it only while more data remains; once no more data is
        // flagged, the layout's a() is called instead.
        if (!OrderLiveActivity.isNoMoreData(activity)) {
            OrderLiveActivity.nextPage(activity);
            OrderLiveActivity.requestPage(activity, OrderLiveActivity.getPage(activity));
        } else {
            refreshLayout.a();
        }
    }
}

/*
 * Pull-to-refresh callback for the live-order work list. It resets paging to page 1 and requests
 * that page.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderLiveRefreshListener implements  OnRefreshListener{
    public final OrderLiveActivity activity;

    public OrderLiveRefreshListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // setPage must come first; requestPage reads the page back through getPage, so it always
        // requests 1 here.
        OrderLiveActivity.setPage(activity,1);
        OrderLiveActivity.requestPage(activity,OrderLiveActivity.getPage(activity));
    }
}

/*
 * Load-more callback for the live-order work list. While the activity says more data exists, it
 * advances the page and requests it. Otherwise it just ends the loading indicator.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class OrderLiveCheckListener implements OnLoadMoreListener{
    public final OrderLiveActivity activity;

    public OrderLiveCheckListener(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!OrderLiveActivity.isNoMoreData(activity)) {
            // nextPage must run before getPage so the new page number is requested. Example: page
            // 1 becomes 2, then page 2 is fetched.
            OrderLiveActivity.nextPage(activity);
            OrderLiveActivity.requestPage(activity, OrderLiveActivity.getPage(activity));
        } else {
            // No request is made, so the footer spinner is closed here because no response
            // callback will close it.
            refreshLayout.finishLoadMore();
        }
    }
}

/*
 * Error callback for the live-order work-list request. It stops both refresh and load-more
 * indicators, then chooses between the empty view and the list based on works already loaded.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import io.reactivex.functions.Consumer;

public class OrderLiveErrorHandler implements Consumer<Object> {
    public final OrderLiveActivity activity;

    public OrderLiveErrorHandler(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // An empty works list shows the no-data view. A list that already holds items keeps
        // showing, so a failed load-more does not hide earlier pages.
        if (OrderLiveActivity.getWorks(activity).size() == 0) {
            activity.llNoData.setVisibility(View.VISIBLE);
            activity.rlvWorks.setVisibility(View.GONE);
        } else {
            activity.llNoData.setVisibility(View.GONE);
            activity.rlvWorks.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Success callback for the live-order work-list request. It stops the refresh and load-more
 * indicators, then either stores the returned page or toggles the empty view.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public class OrderLiveWorkListConsumer implements Consumer<Object> {
    public final OrderLiveActivity activity;

    public OrderLiveWorkListConsumer(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        // Both indicators are finished on every result, because either a refresh or a load-more
        // may have started this request.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        int rc = result.getRc();
        QryLiveWorkListResponse response = (QryLiveWorkListResponse) result.getModel();
        // Only rc 0 with a non-null model counts as data. isLastPage sets the no-more-data flag
        // that the load-more listener checks before fetching the next page.
        if (rc == 0 && response != null) {
            OrderLiveActivity.setNoMoreData(activity, response.isLastPage());
            OrderLiveActivity.refreshWorkList(activity, response.getList());
        } else if (OrderLiveActivity.getWorks(activity).size() == 0) {
            activity.llNoData.setVisibility(View.VISIBLE);
            activity.rlvWorks.setVisibility(View.GONE);
        } else {
            activity.llNoData.setVisibility(View.GONE);
            activity.rlvWorks.setVisibility(View.VISIBLE);
        }
    }
}

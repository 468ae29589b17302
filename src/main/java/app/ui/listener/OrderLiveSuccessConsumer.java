/*
 * RxJava success callback for an OrderLiveActivity request that reloads the list from the first
 * page when the server accepts the call.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public class OrderLiveSuccessConsumer implements Consumer {
    public final OrderLiveActivity activity;

    public OrderLiveSuccessConsumer(OrderLiveActivity orderLiveActivity) {
        this.activity = orderLiveActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only result code 0 triggers a reload. Any other code is ignored with no message.
        if (((ResultV2) obj).getRc() == 0) {
            // The page is reset to 1 before it is read back and requested, so the list starts
            // again from the top.
            OrderLiveActivity.setPage(this.activity, 1);
            OrderLiveActivity orderLiveActivity = this.activity;
            OrderLiveActivity.requestPage(orderLiveActivity, OrderLiveActivity.getPage(orderLiveActivity));
        }
    }
}

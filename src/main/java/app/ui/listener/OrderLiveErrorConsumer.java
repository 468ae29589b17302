package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import g.a.d.b_2;

public class OrderLiveErrorConsumer implements b_2 {
    public OrderLiveErrorConsumer(OrderLiveActivity orderLiveActivity) {
    }

    /**
     * Errors are only logged; the current page and the list stay as they were.
     */
    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}

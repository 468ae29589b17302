/*
 * RxJava error callback for OrderLiveActivity requests. It casts the item to Throwable and prints
 * its stack trace; the activity argument is unused.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;

import io.reactivex.functions.Consumer;

public class OrderLiveErrorConsumer implements Consumer {
    public OrderLiveErrorConsumer(OrderLiveActivity orderLiveActivity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}

/*
 * On a true result, starts an order query on the pay activity held by the given PayHost; a false
 * result does nothing.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

import io.reactivex.functions.Consumer;

public class PayResultConsumer2 implements Consumer {

    public final PayHost host;

    public PayResultConsumer2(PayHost host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        boolean isSuccess = (boolean) o;
        if (isSuccess) {
            PayActivity.runOrderQuery(host.activity);
        }
    }
}

package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

import g.a.d.b_2;

public class PayResultConsumer2 implements b_2 {

    public final PayHost host;

    public PayResultConsumer2(PayHost host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        boolean isSuccess = (boolean) o;
        // The order is queried only on true; false is ignored.
        if (isSuccess) {
            PayActivity.queryOrder(host.activity);
        }
    }
}

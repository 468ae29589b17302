/*
 * On a failed payment-order request, prints the error and hides the progress dialog so it does not
 * stay open.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

import io.reactivex.functions.Consumer;

public class PayErrorConsumer implements Consumer {
    public final PayActivity activity;

    public PayErrorConsumer(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
       ((Throwable)value).printStackTrace();
       activity.hideProgressDialog();
    }
}

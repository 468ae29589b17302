/*
 * Error handler for the payment screen; it prints the throwable's stack trace and hides the
 * progress dialog, leaving the screen open.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;

import io.reactivex.functions.Consumer;

public class PayLiveErrorConsumer2 implements Consumer {
    public final PayLiveActivity activity;

    public PayLiveErrorConsumer2(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        //---关闭进度条
        activity.hideProgressDialog();
    }
}

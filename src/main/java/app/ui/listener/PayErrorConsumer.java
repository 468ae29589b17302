package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

import g.a.d.b_2;

public class PayErrorConsumer implements b_2 {
    public final PayActivity activity;

    public PayErrorConsumer(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
       ((Throwable)value).printStackTrace();
       // Hides the progress dialog on error, as the success path in PayResultConsumer does.
       activity.hideProgressDialog();
    }
}

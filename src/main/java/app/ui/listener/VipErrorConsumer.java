/*
 * On an error in a MyVipActivity stream, prints the stack trace and hides the progress dialog, so
 * the loading indicator does not stay up.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class VipErrorConsumer implements Consumer<Throwable> {

    public final MyVipActivity activity;

    public VipErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.hideProgressDialog();
    }
}

/*
 * Error handler for VIP-screen requests. It prints the throwable's stack trace and hides the
 * progress dialog, with no message for the user.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class MyVipErrorCallback implements Consumer {

    public final MyVipActivity myVipActivity;

    public MyVipErrorCallback(MyVipActivity activity) {
        this.myVipActivity = activity;
    }


    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        myVipActivity.hideProgressDialog();
    }
}

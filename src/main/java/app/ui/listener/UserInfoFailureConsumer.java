/*
 * Error handler for the user-info screen; it prints the throwable's stack trace and hides the
 * screen's progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;

import io.reactivex.functions.Consumer;

public class UserInfoFailureConsumer implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoFailureConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        ((Throwable) t).printStackTrace();
        //---------------关闭进度条
        activity.hideProgressDialog();
    }
}

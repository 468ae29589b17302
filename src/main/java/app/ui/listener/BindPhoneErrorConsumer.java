/*
 * Error handler for the bind-phone requests. It prints the stack trace and hides the progress
 * dialog, and the screen stays open with no message to the user.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;

import io.reactivex.functions.Consumer;

/**
 * 绑定手机错误处理
 */
public class BindPhoneErrorConsumer implements Consumer<Throwable> {
    public final BindPhoneActivity activity;

    public BindPhoneErrorConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.hideProgressDialog();
    }
}

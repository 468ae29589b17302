/*
 * Error path of the pay screen's status query: it prints the stack trace, hides the progress
 * dialog and shows a toast. It leaves the retry count untouched.
 */
package app.main.core.feature.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Failure of the pay screen's order status query.
 */
public class PayQueryErrorHandler implements Consumer<Throwable> {
    public final PayActivity activity;

    public PayQueryErrorHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.hideProgressDialog();
        ToastUtils.showToast("查询失败，请稍后再试");
    }
}

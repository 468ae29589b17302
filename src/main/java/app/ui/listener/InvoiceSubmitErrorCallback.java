/*
 * Error path of the invoice submit: it prints the stack trace, hides the progress dialog opened at
 * submit time, and shows a retry toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class InvoiceSubmitErrorCallback implements Consumer<Throwable> {
    public final InvoiceActivity activity;

    public InvoiceSubmitErrorCallback(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.hideProgressDialog();
        ToastUtils.showToast("请求失败，请稍后再试");
    }
}

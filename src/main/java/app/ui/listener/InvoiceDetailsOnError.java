/*
 * RxJava error handler for the invoice detail query: it prints the stack trace and shows a failure
 * toast, and never uses the activity argument.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class InvoiceDetailsOnError implements Consumer<Throwable> {

    public InvoiceDetailsOnError(InvoiceDetailsActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.showToast("查询失败，请稍后再试");
    }
}

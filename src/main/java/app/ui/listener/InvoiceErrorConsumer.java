/*
 * Error handler for the invoice order request. It shows an order-load failure toast and prints the
 * stack trace; the activity is not stored.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;

import io.reactivex.functions.Consumer;

public class InvoiceErrorConsumer implements Consumer {
  public InvoiceErrorConsumer(InvoiceActivity activity) {
  }

  @Override public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    ToastUtils.showToast("获取订单失败");
    throwable.printStackTrace();
  }
}

/*
 * Sends the outcome of the Xiaomi pay dialog back to MyVipActivity. Success resets queryRetryCount
 * to 0 before queryOrder, so the order query restarts its retry count.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import app.util.XiaomiUtils;

public class MyVipCallback implements XiaomiUtils.PayDialogCallback {

  public final MyVipActivity activity;

  public MyVipCallback(MyVipActivity activity) {
    this.activity = activity;
  }

  /**
   * Cancel reports status "20" and failure "2". Both reuse the current trade number.
   */
  @Override public void onCancel() {
    activity.payOrder("20", activity.tradeNo);
  }

  @Override public void onSuccess() {
    activity.queryRetryCount = 0;
    activity.queryOrder();
  }

  @Override public void onFailure() {
    activity.payOrder("2", activity.tradeNo);
  }
}

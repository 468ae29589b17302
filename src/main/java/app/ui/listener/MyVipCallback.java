package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import app.util.XiaomiUtils;

public class MyVipCallback implements XiaomiUtils.PayDialogCallback {

  public final MyVipActivity activity;

  public MyVipCallback(MyVipActivity activity) {
    this.activity = activity;
  }

  /**
   * WeChat pays with type "20" and Alipay with "2". Both reuse the current trade number.
   */
  @Override public void onWechatPay() {
    activity.payOrder("20", activity.getTradeNo());
  }

  /**
   * Pay status is reset to 0 before the order query.
   */
  @Override public void onPayDone() {
    activity.setPayStatus(0);
    activity.queryOrderOf();
  }

  @Override public void onAlipayPay() {
    activity.payOrder("2", activity.getTradeNo());
  }
}

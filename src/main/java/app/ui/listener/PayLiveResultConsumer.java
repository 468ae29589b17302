/*
 * Turns the server's order reply into a payment launch on the live-pay screen. It stores the order
 * number on the activity; orderType then picks Alipay ("1") or WeChat ("2"), and a Xiaomi device
 * check picks the pay helper instead of PayUtils. The dialog is hidden before anything else, so it
 * closes on every reply.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.pay.PayUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.XiaomiUtils;

import io.reactivex.functions.Consumer;

public class PayLiveResultConsumer implements Consumer<ResultV2<CashOrderResponse2>> {

  public final PayLiveActivity activity;

  /**
   * Set by the caller. A value other than "1" or "2" still stores the order number but launches no
   * payment.
   */
  public final String orderType;

  public PayLiveResultConsumer(PayLiveActivity activity, String orderType) {
    this.activity = activity;
    this.orderType = orderType;
  }

  @Override public void accept(ResultV2<CashOrderResponse2> resultV2) throws Exception {
    activity.hideProgressDialog();
    // 支付接口的请求结果
    int resultCode = resultV2.getRc();

    CashOrderResponse2 cashOrderResponse2 = resultV2.getModel();

    // 成功 并且 请求 支付参数接口 成功
    if (resultCode == 0 && cashOrderResponse2 != null) {
      // 获取 后台订单号
      PayLiveActivity.setOrderNo(activity, cashOrderResponse2.getCrgid());

      if ("1".equals(orderType)) {
        // 支付宝支付
        String alipayToken = cashOrderResponse2.getOrderstr4alipay();

        LogUtils.log("PayLiveActivity",
            "订单查询所需参数：" + PayLiveActivity.getOrderNo(activity) + "支付宝支付的入参:" + alipayToken);

        // On Xiaomi devices the pay helper gets type 1 with the total and the order number, and
        // the alipay string is only logged.
        if (XiaomiUtils.isXiaomi()) {
          PayLiveActivity.getPayHelper(activity).pay(1, PayLiveActivity.getTotalMoney(activity), PayLiveActivity.getOrderNo(activity),
              PayLiveActivity.getPayListener(activity));
        } else {
          // getInstance is called before the static startPay, which is given 2 with the alipay
          // string here and 1 with the WeChat params string below.
          PayUtils.getInstance(activity);
          // 打开支付宝支付
          PayUtils.startPay(2, alipayToken);
        }
      } else if ("2".equals(orderType)) {
        // 微信支付
        CashOrderResponse2.Orderparams4webchatBean orderparams4webchatBean2 =
            cashOrderResponse2.getOrderparams4webchat();

        LogUtils.log("PayLiveActivity",
            "订单查询所需参数：" + PayLiveActivity.getOrderNo(activity) + "微信支付的入参:" + orderparams4webchatBean2.toString());

        if (XiaomiUtils.isXiaomi()) {
          PayLiveActivity.getPayHelper(activity).pay(2, PayLiveActivity.getTotalMoney(activity), PayLiveActivity.getOrderNo(activity),
              PayLiveActivity.getPayListener(activity));
        } else {
          PayUtils.getInstance(activity);
          // 打开微信支付
          PayUtils.startPay(1, orderparams4webchatBean2.toString());
        }
      }
    } else {
      // A failure shows two toasts: the fixed message first, then the rc error.
      ToastUtils.showToast("支付失败，请稍后再试");
      ToastUtils.showRcError(activity, resultCode);
    }
  }
}

/*
 * Turns the server's order reply into a payment launch. It hides the progress dialog and saves the
 * order number on the activity. Then, depending on payType, it hands the Alipay order string or
 * the WeChat parameters to PayUtils.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.pay.PayUtils;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class PayResultConsumer implements Consumer {
    public final PayActivity activity;
    public final String payType;

    public PayResultConsumer(PayActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResultV2 response = (ResultV2) value;
        activity.hideProgressDialog();
        int code = response.getRc();
        CashOrderResponse2 model = (CashOrderResponse2) response.getModel();
        if(code == 0 && model != null) {
            PayActivity.setOrderNo(activity, model.getCrgid());
            // payType 1 maps to PayUtils channel 2 with the Alipay order string, and payType 2
            // maps to channel 1 with the WeChat parameters' toString. Any other payType saves the
            // order number but starts no payment.
            if("1".equals(payType)) {
                String payReq = model.getOrderstr4alipay();
                LogUtils.log("PayActivity", new StringBuilder("订单查询所需参数：").append(PayActivity.getOrderNo(activity)).append("支付宝支付的入参:").append(payReq).toString());

                // 支付宝充值
                PayUtils.getInstance(activity);
                // getInstance(activity) runs before the static startPay, and its return value is
                // not used.
                PayUtils.startPay(2, payReq);
            } else if("2".equals(payType)) {
                CashOrderResponse2.Orderparams4webchatBean params = model.getOrderparams4webchat();
                LogUtils.log("PayActivity", new StringBuilder("订单查询所需参数：").append(PayActivity.getOrderNo(activity)).append("微信支付的入参:").append(params.toString()).toString());

                // 微信充值
                PayUtils.getInstance(activity);
                PayUtils.startPay(1, params.toString());
            }
        } else {
            // On failure, a generic toast is shown first and then the message matching this rc.
            ToastUtils.showToast("支付失败，请稍后再试");
            ToastUtils.showRcError(activity, code);
        }
    }
}

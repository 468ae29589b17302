/*
 * Handles the order-creation reply for a TextNumOrderDialog and starts payment. The progress
 * indicator is dismissed first. On rc 0 with a CashOrderResponse2 model, the crgid becomes the
 * order number and payType picks the route: "1" uses orderstr4alipay and "2" uses
 * orderparams4webchat. When XiaomiUtils.isXiaomi() is true, both routes go through the dialog's
 * pay helper with the shopping name, order number and pay callback instead of PayUtils. Any other
 * rc shows two toasts.
 */
package app.dialog;

import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import app.pay.PayUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.XiaomiUtils;
import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class TextNumOrderCallback implements Consumer {
    public final TextNumOrderDialog dialog;
    public final String payType;
    public final String shoppingName;

    public TextNumOrderCallback(TextNumOrderDialog dialog, String payType, String shoppingName) {
        this.dialog = dialog;
        this.payType = payType;
        this.shoppingName = shoppingName;
    }

    @Override
    public void accept(Object cashOrderSend) throws Exception {
        ResultV2 resp = (ResultV2) cashOrderSend;
        // Dismissing progress before checking rc clears the indicator on both success and failure.
        dialog.dismissProgress();
        int rc = resp.getRc();
        CashOrderResponse2 cashModel = (CashOrderResponse2) resp.getModel();
        if (rc == 0 && cashModel != null) {
            // The order number is stored before paying, because the log line and the pay helper
            // call read it back from the dialog.
            TextNumOrderDialog.setOrderNo(dialog, cashModel.getCrgid());
            // Any payType besides "1" and "2" stores the order number but starts no payment.
            if ("1".equals(payType)) {//支付宝支付
                String orderstr4alipay = cashModel.getOrderstr4alipay();
                LogUtils.log("TextNumOrderDialog", JsonUtils.newBuilder("订单查询所需参数：").append(TextNumOrderDialog.getOrderNo(dialog)).append("支付宝支付的入参:").append(orderstr4alipay).toString());
                TextNumOrderDialog.getPayHelper(dialog);
                if (XiaomiUtils.isXiaomi()) {
                    // On this route the pay helper takes 1, while PayUtils.startPay below takes 2.
                    // The two helpers use different codes for the same route.
                    TextNumOrderDialog.getPayHelper(dialog).pay(1, shoppingName, TextNumOrderDialog.getOrderNo(dialog), TextNumOrderDialog.getPayCallback(dialog));
                } else {
                    // PayUtils.getInstance is called with the dialog's context before the static
                    // startPay, and its return value is not kept.
                    PayUtils.getInstance(TextNumOrderDialog.getContext(dialog));
                    PayUtils.startPay(2, orderstr4alipay);
                }
            } else if ("2".equals(payType)) {//微信支付
                CashOrderResponse2.Orderparams4webchatBean orderparams4webchat = cashModel.getOrderparams4webchat();
                LogUtils.log("TextNumOrderDialog", JsonUtils.newBuilder("订单查询所需参数：").append(TextNumOrderDialog.getOrderNo(dialog)).append("微信支付的入参:").append(orderparams4webchat.toString()).toString());
                TextNumOrderDialog.getPayHelper(dialog);
                if (XiaomiUtils.isXiaomi()) {
                    // On this route the pay helper takes 2, while PayUtils.startPay below takes 1.
                    TextNumOrderDialog.getPayHelper(dialog).pay(2, shoppingName, TextNumOrderDialog.getOrderNo(dialog), TextNumOrderDialog.getPayCallback(dialog));
                } else {
                    PayUtils.getInstance(TextNumOrderDialog.getContext(dialog));
                    // The params bean reaches startPay as its toString() text, the same text that
                    // was logged above.
                    PayUtils.startPay(1, orderparams4webchat.toString());
                }
            }
        } else {
            //订单生成失败
            ToastUtils.showToast("支付失败，请稍后再试");
            // The generic toast is followed by showRcError with the raw rc, so both messages
            // appear.
            ToastUtils.showRcError(TextNumOrderDialog.getContext(dialog), rc);
        }
    }
    
}

/*
 * Handles the server's reply to a VIP order and hides the progress dialog first. It shows error
 * toasts when rc is non-zero or the order model is null. Otherwise it stores crgid as the trade
 * number and starts payment: payType "1" uses the Alipay order string, "2" uses the WeChat order
 * parameters, and any other value starts nothing. When XiaomiUtils.isXiaomi() is true, both types
 * instead go through the login helper's pay with the total price.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.XiaomiUtils;
import app.pay.PayUtils;
import io.reactivex.functions.Consumer;

public class VipOrderHandler implements Consumer {
	private static final String TAG = "MyVipActivity";

	private final MyVipActivity activity;
	private final String payType;

	public VipOrderHandler(MyVipActivity activity, String payType) {
		this.activity = activity;
		this.payType = payType;
	}

	@Override
	public void accept(Object o) throws Exception {
		ResultV2 responseV2 = (ResultV2) o;
		activity.hideProgressDialog();
		int rc = responseV2.getRc();
		CashOrderResponse2 result = (CashOrderResponse2) responseV2.getModel();
		if (rc != 0 || result == null) {
			ToastUtils.showToast("");
			ToastUtils.showRcError(activity, rc);
		} else {
			MyVipActivity.setTradeNo(activity, result.getCrgid());
			// The stored VIP price is the default, but a non-empty tvTotalPrice text overrides it.
			// That text must parse as a double after the replace, or parseDouble throws
			// NumberFormatException out of accept.
			double totalPrice = MyVipActivity.getVipPrice(activity);
			String priceStr = activity.tvTotalPrice.getText().toString();
			if (!TextUtils.isEmpty(priceStr)) {
				String textPrice =
						priceStr.replace("", "");
				totalPrice = Double.parseDouble(textPrice);
			}

			// 支付宝支付
			if ("1".equals(payType)) {
				String orderInfo = result.getOrderstr4alipay();
				LogUtils.info(TAG, "" + MyVipActivity.getTradeNo(activity) + "支付宝支付的入参:" + orderInfo);

				if (XiaomiUtils.isXiaomi()) {
					MyVipActivity.getLoginHelper(activity).pay(1, String.valueOf(totalPrice),
							MyVipActivity.getTradeNo(activity), MyVipActivity.getLoginCallback(activity));
				} else {
					PayUtils.getInstance(activity);
					// PayUtils.startPay takes 2 for this Alipay order string, while the
					// login-helper path above passes 1 for the same pay type.
					PayUtils.startPay(2, orderInfo);
				}
			}
			// 微信支付
			else if ("2".equals(payType)) {
				CashOrderResponse2.Orderparams4webchatBean orderInfo
						= result.getOrderparams4webchat();
				LogUtils.info(TAG, "" + MyVipActivity.getTradeNo(activity) + "微信支付的入参:" + orderInfo.toString());

				if (XiaomiUtils.isXiaomi()) {
					MyVipActivity.getLoginHelper(activity).pay(2, String.valueOf(totalPrice),
							MyVipActivity.getTradeNo(activity), MyVipActivity.getLoginCallback(activity));
				} else {
					PayUtils.getInstance(activity);
					PayUtils.startPay(1, orderInfo.toString());
				}
			}
		}
	}

}

/*
 * Runs an Alipay payment for one order string and posts the result map to PayUtils.payHandler as
 * message 1001, which PayResultHandler turns into listener callbacks.
 */
package app.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import app.util.LogUtils;

import java.util.Map;

/**
 * 支付宝支付Runnable
 */
public final class AliPayRunnable implements Runnable {
    public final String orderInfo;

    public AliPayRunnable(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override public void run() {
        // Reads the static PayUtils.activity, so PayUtils.getInstance must already have run with
        // an Activity.
        PayTask aliPay = new PayTask(PayUtils.activity);
        Map<String, String> result = aliPay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1001;
        msg.obj = result;
        PayUtils.payHandler.sendMessage(msg);
        LogUtils.log("PayUtils", "aliresult--->" + result);
    }
}

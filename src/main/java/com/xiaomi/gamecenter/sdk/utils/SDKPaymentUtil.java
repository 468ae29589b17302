/*
 * Starts a payment, either through PaySDK's own flow or through IndependentPay with a named pay
 * method, and both entry points run the same checks first. Each entry point moves the report index
 * on and logs start events. It then requires a non-empty app id, a cached service token for that
 * app id and a user token. If any of these is missing, it requests what is absent and fails the
 * attempt at once with -4001 instead of waiting. A buy info that fails isValid fails with -4002.
 * Results reach the platform callbackHandler as message 300 with the code in arg1, sent either
 * from here or later by the payment callbacks.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.pay.IndependentPay;
import com.xiaomi.gamecenter.sdk.pay.PaySDK;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;

public class SDKPaymentUtil {
    /**
     * This is the regular path. It passes false as the last argument to PaySDK.pay, where the
     * subscribe payment passes true.
     */
    public static void startPayment(Activity activity, MiBuyInfo miBuyInfo, MiAppInfo miAppInfo) {
        ReporterUtils.ChangeIndex();
        ReporterUtils.instance.report(152);
        ReporterUtils.instance.xmsdkReport(152, ReportType.PAY);
        ReporterUtils.instance.xmsdkReport(3078, ReportType.PAY);
        String appId = miAppInfo.getAppId();
        // The token requests only start fetching; this call still fails with -4001, so the caller
        // has to start the payment again once the tokens are in place.
        if (TextUtils.isEmpty(appId) || (ServiceToken.get(appId) == null)
                || (TokenUtils.getToken() == null)) {
            if (ServiceToken.get(appId) == null) {
                ServiceToken.requestSync(appId);
            }
            if (TokenUtils.getToken() == null) {
                TokenUtils.requestToken(activity);
            }

            sendPayResult(-4001);
            return;
        }
        // Validity is checked after the tokens, so a missing token reports -4001 even when the buy
        // info is also invalid.
        if (!miBuyInfo.isValid()) {
            ReporterUtils.instance.report(154);
            ReporterUtils.instance.xmsdkReport(154, ReportType.PAY);
            sendPayResult(-4002);
            return;
        }
        // PaymentCallback receives the app id and reports the final outcome later.
        PaySDK.getInstance().pay(activity, miBuyInfo,
                new MiAppEntry(miAppInfo), new PaymentCallback(appId), false);
    }

    public static void startIndependentPayment(Activity activity, MiBuyInfo miBuyInfo, MiAppInfo miAppInfo, String payMethod) {
        ReporterUtils.ChangeIndex();
        ReporterUtils.instance.report(152);
        ReporterUtils.instance.xmsdkReport(152, ReportType.PAY);
        ReporterUtils.instance.report(3102);
        ReporterUtils.instance.xmsdkReport(3102, ReportType.PAY);
        // Only "ALIPAY" and "WXWAP" get an extra method-specific report; any other method string
        // still goes on to the checks and the payment.
        if ("ALIPAY".equals(payMethod)) {
            ReporterUtils.instance.xmsdkReport(168, ReportType.PAY);
        } else if ("WXWAP".equals(payMethod)) {
            ReporterUtils.instance.xmsdkReport(172, ReportType.PAY);
        }
        // The token and validity checks repeat those in startPayment, with the same codes -4001
        // and -4002.
        String appId = miAppInfo.getAppId();
        if (TextUtils.isEmpty(appId) || (ServiceToken.get(appId) == null)
                || (TokenUtils.getToken() == null)) {
            if (ServiceToken.get(appId) == null) {
                ServiceToken.requestSync(appId);
            }
            if (TokenUtils.getToken() == null) {
                TokenUtils.requestToken(activity);
            }

            sendPayResult(-4001);
            return;
        }
        if (!miBuyInfo.isValid()) {
            ReporterUtils.instance.report(154);
            ReporterUtils.instance.xmsdkReport(154, ReportType.PAY);
            sendPayResult(-4002);
            return;
        }
        // Unlike startPayment, this passes no activity or MiAppEntry; the method string is handed
        // on as given.
        IndependentPay.getInstance().pay(miBuyInfo, payMethod, new IndependentPayCallback(appId));
    }

    public static void forwardPayResult(int resultCode) {
        sendPayResult(resultCode);
    }

    public static void sendPayResult(int resultCode) {
        Handler handler = MiCommplatform.getInstance().callbackHandler;
        if (handler != null) {
            // obj is always null for payment results, while subscribe results use the same what
            // code 300 and carry an error description in obj.
            handler.sendMessage(handler.obtainMessage(300, resultCode, -1, null));
        }
    }
}

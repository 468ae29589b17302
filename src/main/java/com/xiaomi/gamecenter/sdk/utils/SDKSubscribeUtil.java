/*
 * Runs subscription payments. startSubscribe stores the buy and app info in static fields, checks
 * tokens as the payment path does, and sets the fee to -1. It then requires isSubscribe and routes
 * by the account type of the app id. A MI account pays at once through startSubscribePayment. An
 * App account first runs an account binding check, with a callback built from the same activity,
 * buy info and app info. Any other type fails with -3203. Payment goes through PaySDK with the
 * last flag set to true. Results use the same callbackHandler and what code 300 as plain payments,
 * with an error description as obj.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.milink.AccountIsBindCheck;
import com.xiaomi.gamecenter.sdk.pay.PaySDK;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;

/**
 * 订阅支付流程
 */
public class SDKSubscribeUtil {
    /**
     * Holds the last buy info given to startSubscribe, which getSubscribeBuyInfo returns; each
     * call replaces it.
     */
    public static MiBuyInfo subscribeBuyInfo;
    /**
     * Created on the main looper when the class loads.
     */
    public static Handler subscribeHandler = new SubscribeHandler(Looper.getMainLooper());
    public static MiAppInfo subscribeAppInfo;

    public static void startSubscribe(Activity activity, MiBuyInfo miBuyInfo, MiAppInfo miAppInfo) {
        // These are stored before any check, so even a failed attempt replaces the previously
        // stored values.
        subscribeAppInfo = miAppInfo;
        subscribeBuyInfo = miBuyInfo;
        ReporterUtils.ChangeIndex();
        ReporterUtils.instance.reportSubscribe(152);
        ReporterUtils.instance.xmsdkReport(152, ReportType.PAY, "subscribe");
        ReporterUtils.instance.xmsdkReport(3078, ReportType.PAY, "subscribe");
        String appId = miAppInfo.getAppId();
        // If a token is missing, the missing ones are requested and this attempt fails with -4001;
        // the caller must start again.
        if (TextUtils.isEmpty(appId) || (ServiceToken.get(appId) == null)
                || (TokenUtils.getToken() == null)) {
            if (ServiceToken.get(appId) == null) {
                ServiceToken.requestSync(appId);
            }
            if (TokenUtils.getToken() == null) {
                TokenUtils.requestToken(activity);
            }
            sendSubscribeResult(-4001, null);
            return;
        }
        // The fee is forced to -1 on the caller's object before isSubscribe is checked, so any fee
        // the caller set is overwritten.
        miBuyInfo.setFeeValue(-1);
        if (!miBuyInfo.isSubscribe()) {
            ReporterUtils.instance.reportSubscribe(154);
            ReporterUtils.instance.xmsdkReport(154, ReportType.PAY, "subscribe");
            sendSubscribeResult(-4002, null);
            return;
        }

        // The account type for the app id selects one of three routes: pay now, check binding
        // first, or fail.
        AccountType accountType = PackgeInfoHelper.getAccountType(appId);
        if (AccountType.AccountType_MI == accountType) {
            //小米账号直接支付
            startSubscribePayment(activity, miBuyInfo, miAppInfo);
        } else if (AccountType.AccountType_App == accountType) {
            //查询关联账号状态
            new AccountIsBindCheck(activity, new AccountBindCallback(activity, miBuyInfo, miAppInfo), new MiAppEntry(miAppInfo));
        } else {
            Log.i("MiAppJointSDK", "BIND ACCOUNT TYPE INVALID.");
            sendSubscribeResult(-3203, "账号类型异常");
        }
    }

    /**
     * Repeats the token and validity checks on its own and fails with -4201 or -4202, so a failure
     * at this stage can be told apart from one in startSubscribe.
     */
    public static void startSubscribePayment(Activity activity, MiBuyInfo miBuyInfo, MiAppInfo miAppInfo) {
        String appId = miAppInfo.getAppId();
        if (TextUtils.isEmpty(appId) || (ServiceToken.get(appId) == null)
                || (TokenUtils.getToken() == null)) {
            if (ServiceToken.get(appId) == null) {
                ServiceToken.requestSync(appId);
            }
            if (TokenUtils.getToken() == null) {
                TokenUtils.requestToken(activity);
            }
            sendSubscribeResult(-4201, null);
            return;
        }
        // This stage checks the general isValid, not isSubscribe.
        if (!miBuyInfo.isValid()) {
            ReporterUtils.instance.reportSubscribe(154);
            ReporterUtils.instance.xmsdkReport(154, ReportType.PAY, "subscribe");
            sendSubscribeResult(-4202, null);
            return;
        }
        // Passes true where startPayment passes false; SubscribePayCallback receives the app id
        // and reports later.
        PaySDK.getInstance().pay(activity, miBuyInfo,
                new MiAppEntry(miAppInfo), new SubscribePayCallback(appId), true);
    }

    /**
     * Always returns null; the work is done by a SubscribeLoginTask submitted to the executor with
     * the given listener.
     */
    public static MiAccountInfo loginForSubscribe(Activity activity, OnLoginProcessListener onLoginProcessListener, String token) {
        //关联账号登录
        HyUtils.getExecutor().submit(new SubscribeLoginTask(activity, token, onLoginProcessListener));
        return null;
    }

    public static MiAppInfo getSubscribeAppInfo() {
        return subscribeAppInfo;
    }

    public static void forwardSubscribeResult(int errorCode, String errorDesc) {
        sendSubscribeResult(errorCode, errorDesc);
    }

    public static void sendSubscribeResult(int resultCode, String errorDesc) {
        // Shares callbackHandler and what 300 with payment results, so a receiver cannot tell a
        // subscribe result from a payment result by message type alone.
        Handler handler = MiCommplatform.getInstance().callbackHandler;
        if (handler != null) {
            // obj carries errorDesc, which is null for every token and validity failure in this
            // class.
            handler.sendMessage(handler.obtainMessage(300, resultCode, -1, errorDesc));
        }
    }

    public static MiBuyInfo getSubscribeBuyInfo() {
        return subscribeBuyInfo;
    }

    /**
     * Skips the account-type routing, the fee override and the stored fields of startSubscribe,
     * and goes straight to payment.
     */
    public static void subscribe(final Activity activity, final MiBuyInfo miBuyInfo, final MiAppInfo miAppInfo) {
        startSubscribePayment(activity, miBuyInfo, miAppInfo);
    }
}

/*
 * Starts account login for a game and hands the outcome back through the platform's login callback
 * handler. The exact channel "app" takes a token-based path that submits an AppLoginTask; any
 * other channel submits an AccountLoginTask. Either task runs on the HyUtils executor, so the
 * result arrives later as message 200, with the code in arg1 and the account info as obj. The
 * static fields are shared with other classes; for example, the coupon dialogs pass appEntry to
 * their view and click reports. The class also links coupon subscription to the subscribe login
 * flow, and it runs SDK initialization followed by loading a config file from app storage.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.sdk.ConfigLoader;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.bean.ActivityCouponInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

import java.io.File;

public class SDKAccountUtil {
    /**
     * The coupon dialog fragments read this as the app entry for their view and click reports.
     */
    public static MiAppEntry appEntry;
    /**
     * Created on the main looper when the class loads, so the messages it handles run on the UI
     * thread.
     */
    public static Handler loginHandler = new AccountHandler(Looper.getMainLooper());
    public static ActivityCouponInfo couponInfo;

    /**
     * The activity is checked first, then the code branches on channel. Both branches send the
     * same start reports before submitting a task.
     */
    public static void startLogin(Activity activity, int payWay, String channel, String token,
                                  MiAppEntry miAppEntry) {
        // An invalid activity ends the login at once with code -1002 and clears the touch flag,
        // and no report is sent.
        if (!com.xiaomi.gamecenter.sdk.utils.ActivityChecker.isValid(activity)) {
            MiCommplatform.getInstance().setTouch(false);
            sendLoginResult(-1002, null);
            return;
        }
        // A null channel or any other string falls through to the default account task, and the
        // token is then not used.
        if ("app".equals(channel)) {
            // A null or empty token fails with -3003 before any report is sent.
            if (TextUtils.isEmpty(token)) {
                MiCommplatform.getInstance().setTouch(false);
                sendLoginResult(-3003, null);
                return;
            }
            // A failure in the start reports is printed and swallowed, so the login task is still
            // submitted.
            try {
                ReporterUtils.instance.xmsdkReport(1, ReportType.LOGIN);
                ReporterUtils.FastXmsdkReport(activity, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ReporterUtils.instance.xmsdkReport(2400, ReportType.LOGIN);
            HyUtils.getExecutor().submit(new AppLoginTask(activity, token, miAppEntry));
            // Returning here keeps the default account task from also being submitted.
            return;
        }
        try {
            ReporterUtils.instance.xmsdkReport(1, ReportType.LOGIN);
            ReporterUtils.FastXmsdkReport(activity, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ReporterUtils.instance.xmsdkReport(2044, ReportType.LOGIN);
        HyUtils.getExecutor().submit(new AccountLoginTask(payWay, activity));
    }

    public static void forwardLoginResult(int resultCode, MiAccountInfo miAccountInfo) {
        sendLoginResult(resultCode, miAccountInfo);
    }

    //通过登录回调Handler投递登录结果
    public static void sendLoginResult(int resultCode, MiAccountInfo miAccountInfo) {
        // If no login callback handler is registered, the result is dropped without any error.
        Handler handler = MiCommplatform.getInstance().loginCallbackHandler;
        if (handler != null) {
            // What 200 marks a login result; arg2 is fixed at -1.
            handler.sendMessage(handler.obtainMessage(200, resultCode, -1, miAccountInfo));
        }
    }

    public static void subscribeQuan(Activity activity) {
        CouponSubscribeCallback couponSubscribeCallback = new CouponSubscribeCallback(activity);
        SDKSubscribeUtil.loginForSubscribe(activity,couponSubscribeCallback,"quan");
    }

    public static void initSdk(Context context) {
        // Each step has its own try block, so a failure during initialization still lets the
        // config load run.
        try {
            SdkInitializer.init(context.getApplicationContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // Reads migame.cfg from the app's private files directory; any Throwable only prints a
            // stack trace.
            ConfigLoader.load(context.getApplicationContext(), new File(context.getFilesDir(), "migame.cfg"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

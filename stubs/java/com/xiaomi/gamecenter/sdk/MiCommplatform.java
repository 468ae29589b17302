// Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk, not served by any registry;
// sign-in and billing go through Xiaomi's services). Init answers success; log-in answers success
// with a local account: a uid derived from the device id and the app, stable across runs, and a
// fresh session id, so the app's own log-in call to its backend runs. Payments answer cancelled.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MiCommplatform {
    /** The codes the app's listeners expect for a finished init and a successful log-in. */
    public static final int INIT_SUCCESS = -2001;
    public static final int LOGIN_SUCCESS = -3007;

    private static final MiCommplatform instance = new MiCommplatform();

    /** Handlers the SDK's own utils post log-in (what 200) and pay (what 300) results to. */
    public Handler loginCallbackHandler;
    public Handler callbackHandler;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        listener.finishInitProcess(INIT_SUCCESS, "init success");
    }

    /** The SDK's own toasts; this stand-in shows none either way. */
    public void setToastDisplay(boolean display) {
    }

    /** The SDK's guard against repeated taps; nothing to guard here. */
    public void setTouch(boolean touch) {
    }

    /** The result reaches the listener on the main thread, as the SDK's own UI would deliver it. */
    public void miLogin(Activity activity, final OnLoginProcessListener listener, int loginType,
                        String accountType, String token) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID seed = UUID.nameUUIDFromBytes((deviceId + "/" + activity.getPackageName()).getBytes(StandardCharsets.UTF_8));
        final MiAccountInfo account = new MiAccountInfo(
            String.valueOf(seed.getMostSignificantBits() & Long.MAX_VALUE), UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(() -> listener.finishLoginProcess(LOGIN_SUCCESS, account));
    }

    /** Billing stays unpaid: every payment answers cancelled (-18004) on the main thread. */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.finishPayProcess(-18004));
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): log-in of the bound app account
// before a subscription, started by SDKSubscribeUtil.loginForSubscribe.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

public class SubscribeLoginTask implements Runnable {
    public final Activity activity;
    public final String token;
    public final OnLoginProcessListener listener;

    public SubscribeLoginTask(Activity activity, String token, OnLoginProcessListener listener) {
        this.activity = activity;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        MiCommplatform.getInstance().miLogin(activity, listener, 0, "app", token);
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): Xiaomi-account log-in started by
// SDKAccountUtil.startLogin; its result goes back through SDKAccountUtil.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class AccountLoginTask implements Runnable {
    public final int payWay;
    public final Activity activity;

    public AccountLoginTask(int payWay, Activity activity) {
        this.payWay = payWay;
        this.activity = activity;
    }

    @Override
    public void run() {
        MiCommplatform.getInstance().miLogin(activity, SDKAccountUtil::forwardLoginResult, payWay, "mi_sdk", null);
    }
}

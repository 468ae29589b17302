// Stand-in for the Xiaomi game-center SDK (not served by any registry): log-in with the app's own account
// token, started by SDKAccountUtil.startLogin; its result goes back through SDKAccountUtil.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

public class AppLoginTask implements Runnable {
    public final Activity activity;
    public final String token;
    public final MiAppEntry appEntry;

    public AppLoginTask(Activity activity, String token, MiAppEntry appEntry) {
        this.activity = activity;
        this.token = token;
        this.appEntry = appEntry;
    }

    @Override
    public void run() {
        MiCommplatform.getInstance().miLogin(activity, SDKAccountUtil::forwardLoginResult, 0, "app", token);
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the log-in result before a
// coupon ("quan") subscription. The coupon campaign lives on Xiaomi's servers, so the result is
// only logged.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class CouponSubscribeCallback implements OnLoginProcessListener {
    public final Activity activity;

    public CouponSubscribeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
        Log.i("MiAppJointSDK", "coupon subscribe login: " + code);
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the answer of AccountIsBindCheck.
// A bound account goes on to the subscription payment; otherwise the subscription ends unpaid.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.milink.AccountIsBindCheck;
import com.xiaomi.gamecenter.sdk.pay.PaySDK;

public class AccountBindCallback implements AccountIsBindCheck.Callback {
    public final Activity activity;
    public final MiBuyInfo buyInfo;
    public final MiAppInfo appInfo;

    public AccountBindCallback(Activity activity, MiBuyInfo buyInfo, MiAppInfo appInfo) {
        this.activity = activity;
        this.buyInfo = buyInfo;
        this.appInfo = appInfo;
    }

    @Override
    public void onResult(boolean isBind) {
        if (isBind) {
            SDKSubscribeUtil.subscribe(activity, buyInfo, appInfo);
        } else {
            SDKSubscribeUtil.forwardSubscribeResult(PaySDK.PAY_CANCELLED, null);
        }
    }
}

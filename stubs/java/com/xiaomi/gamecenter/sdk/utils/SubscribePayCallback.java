// Stand-in for the Xiaomi game-center SDK (not served by any registry): hands the pay result of
// SDKSubscribeUtil.startSubscribePayment back to it.
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

public class SubscribePayCallback implements OnPayProcessListener {
    public final String appId;

    public SubscribePayCallback(String appId) {
        this.appId = appId;
    }

    @Override
    public void finishPayProcess(int code) {
        SDKSubscribeUtil.forwardSubscribeResult(code, null);
    }
}

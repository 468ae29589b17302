// Stand-in for the Xiaomi game-center SDK (not served by any registry): hands the pay result of
// SDKPaymentUtil.startIndependentPayment back to it.
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

public class IndependentPayCallback implements OnPayProcessListener {
    public final String appId;

    public IndependentPayCallback(String appId) {
        this.appId = appId;
    }

    @Override
    public void finishPayProcess(int code) {
        SDKPaymentUtil.forwardPayResult(code);
    }
}

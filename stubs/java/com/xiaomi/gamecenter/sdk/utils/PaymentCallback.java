// Stand-in for the Xiaomi game-center SDK (not served by any registry): hands the pay result of
// SDKPaymentUtil.startPayment back to it.
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

public class PaymentCallback implements OnPayProcessListener {
    public final String appId;

    public PaymentCallback(String appId) {
        this.appId = appId;
    }

    @Override
    public void finishPayProcess(int code) {
        SDKPaymentUtil.forwardPayResult(code);
    }
}

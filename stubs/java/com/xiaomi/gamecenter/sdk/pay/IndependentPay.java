// Stand-in for the Xiaomi game-center SDK's direct Alipay/WeChat payment (not served by any
// registry). Billing answers unpaid: every payment ends as cancelled.
package com.xiaomi.gamecenter.sdk.pay;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class IndependentPay {
    private static final IndependentPay instance = new IndependentPay();

    public static IndependentPay getInstance() {
        return instance;
    }

    public void pay(MiBuyInfo buyInfo, String payMethod, OnPayProcessListener listener) {
        listener.finishPayProcess(PaySDK.PAY_CANCELLED);
    }
}

// Stand-in for the Xiaomi game-center SDK's payment (not served by any registry). Billing answers
// unpaid: every payment ends as cancelled.
package com.xiaomi.gamecenter.sdk.pay;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class PaySDK {
    /** The SDK's code for a payment the user cancelled. */
    public static final int PAY_CANCELLED = -18004;

    private static final PaySDK instance = new PaySDK();

    public static PaySDK getInstance() {
        return instance;
    }

    public void pay(Activity activity, MiBuyInfo buyInfo, MiAppEntry appEntry,
                    OnPayProcessListener listener, boolean subscribe) {
        listener.finishPayProcess(PAY_CANCELLED);
    }
}

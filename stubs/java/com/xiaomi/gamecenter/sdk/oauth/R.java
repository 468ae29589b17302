// Stand-in for the Xiaomi game-center SDK's R (not served by any registry). A library's R carries
// the app's resource ids, so each field reads the app's R.
package com.xiaomi.gamecenter.sdk.oauth;

public final class R {

    public static final class string {
        public static final int payment_receive_coupon = com.android.peiyin.mfpyzs.R.string.payment_receive_coupon;
    }
}

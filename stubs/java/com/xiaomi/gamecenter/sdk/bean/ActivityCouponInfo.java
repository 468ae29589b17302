// Stand-in for the Xiaomi game-center SDK (not served by any registry): a coupon offered by an SDK
// campaign; value in fen.
package com.xiaomi.gamecenter.sdk.bean;

public class ActivityCouponInfo {
    public Coupon coupon;

    public static class Coupon {
        public int value;
    }
}

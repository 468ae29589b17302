package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import app.util.CouponCountdownTimer;

/**
 * When the coupon runs out its row is hidden and the price is shown without it.
 */
public class CouponTimerFinishListener implements CouponCountdownTimer.OnFinishListener {
    public final MyVipCouponConsumer2 parent;

    public CouponTimerFinishListener(MyVipCouponConsumer2 parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
        parent.activity.linearCoupons.setVisibility(View.GONE);
        MyVipActivity.setSelectedCoupon(parent.activity, null);
        MyVipActivity.setCouponVisible(parent.activity, false);
        MyVipActivity.refreshCouponPrice(parent.activity);
    }
}

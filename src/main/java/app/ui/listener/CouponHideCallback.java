/*
 * Hides the new-user coupon layout when the coupon countdown calls onDismiss. It reaches the view
 * through parent.activity on each call rather than holding its own activity reference.
 */
package app.ui.listener;

import android.view.View;

import app.util.CouponCountdownTimer;

public class CouponHideCallback implements CouponCountdownTimer.OnFinishListener {
	private final MakeTtsCouponConsumer parent;

	public CouponHideCallback(MakeTtsCouponConsumer parent) {
		this.parent = parent;
	}

	@Override
	public void onDismiss() {
		parent.activity.relativeNewUserCoupon.setVisibility(View.GONE);
	}

}

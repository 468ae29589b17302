/*
 * Handles the three buttons of a VIP coupon dialog. Use and give-up claim the coupon with flag "1"
 * or "0", and every button closes the dialog and records an analytics event.
 */
package app.ui.listener;

import common.util.PrefUtils;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.CouponDialog;

public class MyVipCouponDialogCallback implements CouponDialog.CouponListener {
    public final MyVipActivity activity;
    public final String couponId;
    public final CouponDialog dialog;
    /**
     * Holds the value passed as isCoupon and labels every event below.
     */
    public final String title;

    public MyVipCouponDialogCallback(MyVipActivity activity, String couponId, CouponDialog dialog, String isCoupon) {
        this.activity = activity;
        this.couponId = couponId;
        this.dialog = dialog;
        this.title = isCoupon;
    }

    @Override
    public void onUse() {
        // The claim is requested before the dialog closes. The event label joins the title with
        // the action, so title X gives "X-领取并使用".
        MyVipActivity.claimCoupon(this.activity, this.couponId, "1");
        dialog.dismiss();
        //-----------------点击领取并使用优惠券的统计
        PrefUtils.onEvent("领取并使用", this.title, this.title + "-领取并使用");
    }

    @Override
    public void onGiveUp() {
        MyVipActivity.claimCoupon(this.activity, this.couponId, "0");
        dialog.dismiss();
        //-----------------点击放弃优惠的统计
        PrefUtils.onEvent("放弃优惠", this.title, this.title + "-放弃优惠");
    }

    @Override
    public void onClose() {
        // Closing claims nothing, unlike use and give-up.
        dialog.dismiss();
        //-----------------点击关闭优惠券弹出框的统计
        PrefUtils.onEvent("关闭", this.title, this.title + "-关闭");
    }
}

/*
 * Handles the three buttons of the coupon dialog held by the activity. Use and give-up both start
 * an order with the coupon id, passing "1" for use and "0" for give-up, then dismiss the dialog
 * and log an event keyed by the coupon title. Close only dismisses and logs, then raises the
 * stored showCouponTimes counter by one.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.CouponDialog;

import common.util.PrefUtils;

/**
 * 优惠券对话框监听器
 */
public class CouponDialogListener implements CouponDialog.CouponListener {
    public final MainActivity activity;
    public final String couponId;
    public final String couponTitle;

    public CouponDialogListener(MainActivity activity, String couponId, String couponTitle) {
        this.activity = activity;
        this.couponId = couponId;
        this.couponTitle = couponTitle;
    }

    @Override
    public void onUse() {
        MainActivity.startOrder(activity, couponId, "1");
        MainActivity.getCouponDialog(activity).dismiss();
        PrefUtils.onEvent("领取并使用", couponTitle, couponTitle + "-领取并使用");
    }

    @Override
    public void onGiveUp() {
        MainActivity.startOrder(activity, couponId, "0");
        MainActivity.getCouponDialog(activity).dismiss();
        PrefUtils.onEvent("放弃优惠", couponTitle, couponTitle + "-放弃优惠");
    }

    @Override
    public void onClose() {
        MainActivity.getCouponDialog(activity).dismiss();
        PrefUtils.onEvent("关闭", couponTitle, couponTitle + "-关闭");
        // Read, increment and write back of showCouponTimes; CouponQueryHandler only requests
        // account info while this value is zero or below, so a single close stops that path.
        int times = PrefUtils.getInt(BaseApplication.appContext, "showCouponTimes", 0);
        PrefUtils.putInt(BaseApplication.appContext, "showCouponTimes", ++times);
    }
}

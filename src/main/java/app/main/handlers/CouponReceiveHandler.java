/*
 * Handles the reply to a coupon claim or give-up request. It first hides the progress dialog,
 * whatever the outcome. On rc "0" a couponType of "1" shows a success toast and opens the VIP
 * screen at tab 0, while any other type shows the give-up toast. A different rc shows the reply's
 * rd text.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * 优惠券领取处理器
 */
public class CouponReceiveHandler implements Consumer {
    public final MainActivity activity;
    public final String couponType;

    public CouponReceiveHandler(MainActivity activity, String couponType) {
        this.activity = activity;
        this.couponType = couponType;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse response = (QryCouponResponse) o;
        activity.hideProgressDialog();
        String rc = response.getRc();
        response.getModel();
        if ("0".equals(rc)) {
            if ("1".equals(couponType)) {
                ToastUtils.show("恭喜您，领取成功");
                MyVipActivity.openVipTab(activity, 0);
            } else {
                ToastUtils.show("放弃优惠");
            }
        } else {
            ToastUtils.show(response.getRd());
        }
    }
}

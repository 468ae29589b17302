/*
 * Handles the server reply to claiming or declining a coupon on the VIP screen. It hides the
 * progress dialog, then shows success, decline or the server's error text.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class CouponReceiveCallback implements Consumer {
    public final MyVipActivity myVipActivity;
    /**
     * "1" means the coupon was claimed; any other value is treated as declining it.
     */
    public final String claimFlag;

    public CouponReceiveCallback(MyVipActivity myVipActivity, String claimFlag) {
        this.myVipActivity = myVipActivity;
        this.claimFlag = claimFlag;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse qryCouponResponse = (QryCouponResponse) o;
        myVipActivity.hideProgressDialog();
        String rc = qryCouponResponse.getRc();
        qryCouponResponse.getModel();
        // rc is compared as a string, so a null rc falls to the error branch.
        if ("0".equals(rc)) {
            if ("1".equals(claimFlag)) {
                ToastUtils.showToast("恭喜您，领取成功");
                // Only a successful claim refreshes the SVIP info.
                MyVipActivity.refreshSvipInfo(myVipActivity);
            } else {
                ToastUtils.showToast("放弃优惠");
            }
        } else {
            String rd = qryCouponResponse.getRd();
            // A null or empty rd shows nothing, so such failures pass silently.
            if (!TextUtils.isEmpty(rd)) {
                ToastUtils.showToast(rd);
            }
        }
    }
}

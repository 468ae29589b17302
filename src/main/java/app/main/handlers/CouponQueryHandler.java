/*
 * Consumes a coupon query reply and asks the activity to fetch account info with the stored coupon
 * id and title. This happens only when rc is "0", the coupon list is null or empty, and
 * showCouponTimes is zero or below; any other rc or a non-empty list does nothing.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import common.util.PrefUtils;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 优惠券查询结果处理器
 */
public class CouponQueryHandler implements Consumer {
    public final MainActivity activity;
    public final String couponId;
    public final String couponTitle;

    public CouponQueryHandler(MainActivity activity, String couponId, String couponTitle) {
        this.activity = activity;
        this.couponId = couponId;
        this.couponTitle = couponTitle;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse response = (QryCouponResponse) o;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> model = response.getModel();
        if ("0".equals(rc)) {
            if (model == null || model.size() == 0) {
                int times = PrefUtils.getInt(BaseApplication.appContext, "showCouponTimes", 0);
                // showCouponTimes is raised by CouponDialogListener.onClose, so once the dialog
                // has been closed, this request is skipped.
                if (times <= 0) {
                    MainActivity.requestAccountInfo(activity, couponId, couponTitle);
                }
            }
        }
    }
}

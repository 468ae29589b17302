/*
 * Consumes a coupon query reply and shows the coupon dialog for at most one coupon. Only a reply
 * with rc "0" and a non-empty model is scanned. Entries are checked in list order, and the first
 * one whose status is "1" and whose cjsubtype is "1001" or "1002" is passed to showCouponDialog.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 优惠券列表处理器
 */
public class CouponListHandler implements Consumer {
    public final MainActivity activity;

    public CouponListHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse response = (QryCouponResponse) o;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> model = response.getModel();
        if ("0".equals(rc)) {
            if (model != null && model.size() > 0) {
                // 遍历优惠券，选择可用的显示
                for (QryCouponResponse.ModelBean couponData : model) {
                    String status = couponData.getStatus();
                    if ("1".equals(status)) {
                        String cjsubtype = couponData.getCjsubtype();
                        if ("1001".equals(cjsubtype)) {
                            // The break ends the scan, so one reply opens one dialog even if
                            // several entries qualify.
                            MainActivity.showCouponDialog(activity, couponData.getRmb(), couponData.getDesp(), couponData.getYhqid(), couponData.getCjsubtype());
                            break;
                        }
                        String cjsubtype1 = couponData.getCjsubtype();
                        if ("1002".equals(cjsubtype1)) {
                            MainActivity.showCouponDialog(activity, couponData.getRmb(), couponData.getDesp(), couponData.getYhqid(), couponData.getCjsubtype());
                            break;
                        }
                    }
                }
            }
        }
    }
}

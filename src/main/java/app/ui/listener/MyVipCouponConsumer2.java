/*
 * Applies a coupon query result to the VIP purchase screen. On success with at least one coupon,
 * it picks a coupon and fills the coupon views from it. It then starts a countdown, stores the
 * coupon's two prices, and lets the activity recompute the price. Any other result hides the
 * coupon section. All state lives in the activity and is read and written through its static
 * accessors.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import app.common.JsonUtils;
import app.util.CouponCountdownTimer;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyVipCouponConsumer2 implements Consumer {

    public final MyVipActivity activity;

    public MyVipCouponConsumer2(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse qryCouponResponse = (QryCouponResponse) o;
        String rc = qryCouponResponse.getRc();
        List<QryCouponResponse.ModelBean> model = qryCouponResponse.getModel();

        // A coupon is applied only when rc is the string "0" and the list is non-empty. A null
        // list, an empty list or any other rc takes the hide path at the end.
        if ("0".equals(rc) && model != null && model.size() > 0) {
            // With a stored coupon id, the loop picks the coupon whose yhqid matches. If several
            // match, the last one wins. If none matches, the selected coupon is left as it was.
            if (!TextUtils.isEmpty(MyVipActivity.getCouponId(activity))) {
                for (int i = 0; i < model.size(); i++) {
                    if (MyVipActivity.getCouponId(activity).equals(model.get(i).getYhqid())) {
                        MyVipActivity.setSelectedCoupon(activity,model.get(i));
                    }
                }
            } else {
                // With no stored coupon id, the first coupon in the list is the default choice.
                MyVipActivity.setSelectedCoupon(activity,model.get(0));
            }

            activity.linearCoupons.setVisibility(View.VISIBLE);
            MyVipActivity.setCouponVisible(activity,true);

            String yhqdesp = MyVipActivity.getSelectedCoupon(activity).getYhqdesp();
            // Type codes "1", "2" and "3" are replaced by display labels. Any other value is shown
            // as received.
            if ("1".equals(yhqdesp)) {
                yhqdesp = "现金券";
            } else if ("2".equals(yhqdesp)) {
                yhqdesp = "优惠券";
            } else if ("3".equals(yhqdesp)) {
                yhqdesp = "抵扣券";
            }

            activity.tvYhqdesp.setText(yhqdesp);
            activity.tvCouponType.setText(MyVipActivity.getSelectedCoupon(activity).getDesp());
            // The amount is parsed as a double and truncated toward zero, so an rmb of "9.9" is
            // shown as "¥9元".
            activity.tvCouponMoney.setText(JsonUtils.newBuilder("¥").append((int) Double.parseDouble(MyVipActivity.getSelectedCoupon(activity).getRmb())).append("元").toString());
            activity.tvRulesDetail.setText(MyVipActivity.getSelectedCoupon(activity).getUsedesp());

            int mint = Integer.parseInt(MyVipActivity.getSelectedCoupon(activity).getMint());
            // mint is read as seconds and scaled to milliseconds, with one-second ticks. For
            // example, "3600" becomes 3,600,000 ms.
            MyVipActivity.setCountDownTimer(activity,new CouponCountdownTimer(activity, activity.tvTimeDay, activity.tvTimeHour, activity.tvTimeMin, activity.tvTimeSec, mint * 1000, 1000L));
            MyVipActivity.getCountDownTimer(activity).start();
            MyVipActivity.getCountDownTimer(activity).setOnTimerFinishListener(new CouponTimerFinishListener(this));

            MyVipActivity.setRmbPrice(activity,Double.parseDouble(MyVipActivity.getSelectedCoupon(activity).getRmb()));
            MyVipActivity.setRmbtjPrice(activity,Double.parseDouble(MyVipActivity.getSelectedCoupon(activity).getRmbtj()));
            // The coupon is enabled only when the VIP price is strictly greater than the coupon
            // minimum. An equal price leaves it disabled.
            MyVipActivity.setCouponEnabled(activity,MyVipActivity.getVipPrice(activity) > MyVipActivity.getCouponMinPrice(activity));
            // This runs after both prices and the enabled flag are set, because the recomputed
            // price depends on them.
            MyVipActivity.refreshCouponPrice(activity);
            return;
        }
        activity.linearCoupons.setVisibility(View.GONE);
        MyVipActivity.setCouponVisible(activity,false);
    }
}

/*
 * Shows the new-user coupon banner on the TTS screen from a coupon query result. It looks for the
 * first coupon whose subtype is 1001, 1002 or 1101, fills in that coupon's description and amount,
 * and starts a countdown from its mint value in seconds. If no coupon matches, or the query fails,
 * the banner is hidden.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import app.common.JsonUtils;
import app.util.CouponCountdownTimer;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 查询优惠券
 */
public class MakeTtsCouponConsumer implements Consumer<QryCouponResponse> {
    public final MakeTtsActivity activity;

    public MakeTtsCouponConsumer(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(QryCouponResponse qryCouponResponse) throws Exception {
        String rc = qryCouponResponse.getRc();
        List<QryCouponResponse.ModelBean> model = qryCouponResponse.getModel();
        // A non-zero rc, a null model or an empty list hides the banner and returns.
        if ("0".equals(rc) && model != null && model.size() > 0) {
            for (QryCouponResponse.ModelBean modelBean : model) {
                // A coupon that does not match hides the banner and the loop moves on. With no
                // match the banner stays hidden; the first match wins and the method returns.
                if (!"1001".equals(modelBean.getCjsubtype()) && !"1002".equals(modelBean.getCjsubtype()) && !"1101".equals(modelBean.getCjsubtype())) {
                    activity.relativeNewUserCoupon.setVisibility(View.GONE);
                    continue;
                }
                activity.relativeNewUserCoupon.setVisibility(View.VISIBLE);
                activity.tvCouponType.setText(modelBean.getDesp());
                // rmb is parsed as a double and cut to an int, so "9.9" is shown as ¥9元.
                activity.tvCouponMoney.setText(JsonUtils.newBuilder("¥")
                        .append((int) Double.parseDouble(modelBean.getRmb()))
                        .append("元")
                        .toString());
                // mint is read as seconds: "3600.0" becomes 3600, which gives a countdown of
                // 3,600,000 ms that ticks every 1000 ms.
                int mint = (int) Double.parseDouble(modelBean.getMint());
                // Any running timer is cancelled before the new one is created, so the earlier
                // timer stops updating the time fields.
                if (activity.getCouponTimer(activity) != null) {
                    activity.getCouponTimer(activity).cancel();
                    activity.setCouponTimer(activity, (CouponCountdownTimer) null);
                }
                activity.setCouponTimer(activity, new CouponCountdownTimer(
                        activity,
                        activity.tvTimeDay,
                        activity.tvTimeHour,
                        activity.tvTimeMin,
                        activity.tvTimeSec,
                        mint * 1000,
                        1000));
                activity.getCouponTimer(activity).start();


                // The finish listener is attached after start, and CouponHideCallback receives
                // this consumer.
                activity.getCouponTimer(activity).setOnTimerFinishListener(new CouponHideCallback(this));

                return;
            }
        } else {
            activity.relativeNewUserCoupon.setVisibility(View.GONE);
            return;
        }
    }
}

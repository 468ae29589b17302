/*
 * Error path of the coupon query on the TTS screen. It prints the error and hides the new-user
 * coupon banner so that no old coupon stays visible.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import io.reactivex.functions.Consumer;

public class MakeTtsCouponErrorConsumer implements Consumer<Throwable> {
    public final MakeTtsActivity activity;

    public MakeTtsCouponErrorConsumer(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.relativeNewUserCoupon.setVisibility(View.GONE);
    }
}

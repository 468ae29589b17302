/*
 * When loading coupons fails, prints the error, hides the coupon row and marks coupons as not
 * loaded on the membership screen.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public class MyVipErrorConsumer implements Consumer {
    public final MyVipActivity activity;

     public MyVipErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ((Throwable)value).printStackTrace();
        activity.linearCoupons.setVisibility(View.GONE);
        MyVipActivity.setCouponsLoaded(activity, false);
    }
}

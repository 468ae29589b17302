/*
 * Observable source that emits one new, empty QryCouponResponse per subscription. It does not call
 * onComplete, so the stream stays open after that single placeholder.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Description: 用户可用优惠券
 */

public class EmptyUserCouponSource implements ObservableOnSubscribe<QryCouponResponse> {
    public EmptyUserCouponSource(ApiClient apiClient) {
    }

    @Override
    public void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        emitter.onNext(new QryCouponResponse());
    }
}

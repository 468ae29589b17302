/*
 * Observable source that emits one empty QryCouponResponse on each subscription. It never calls
 * onComplete, so subscribers receive only a placeholder value.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EmptyCouponSource implements ObservableOnSubscribe<QryCouponResponse> {
    public EmptyCouponSource(ApiClient apiClient) {
    }

    @Override
    public void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        emitter.onNext(new QryCouponResponse());
    }
}

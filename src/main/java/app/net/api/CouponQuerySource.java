/*
 * On subscription emits one QryCouponResponse built with its no-argument constructor and never
 * calls onComplete, so the stream stays open after that item.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CouponQuerySource implements ObservableOnSubscribe<QryCouponResponse> {
    public CouponQuerySource(ApiClient client) {
    }

    @Override
    public void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        emitter.onNext(new QryCouponResponse());
    }
}

package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;
import g.a.j_2;
import g.a.k_2;

public class CouponQuerySource implements k_2<QryCouponResponse> {
    public CouponQuerySource(ApiClient client) {
    }

    /**
     * Emits one freshly constructed QryCouponResponse and never calls onComplete.
     */
    @Override
    public void a(j_2<QryCouponResponse> emitter) throws Exception {
        emitter.onNext(new QryCouponResponse());
    }
}

package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import g.a.j_2;
import g.a.k_2;

public class EmptyCouponSource implements k_2<QryCouponResponse> {
    public EmptyCouponSource(ApiClient apiClient) {
    }

    /**
     * Emits one empty QryCouponResponse; this method sends no completion signal.
     */
    @Override
    public void a(j_2<QryCouponResponse> emitter) throws Exception {
        emitter.onNext(new QryCouponResponse());
    }
}

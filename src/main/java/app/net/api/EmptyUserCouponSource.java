package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import g.a.j_2;
import g.a.k_2;

/**
 * Description: 用户可用优惠券
 */

public class EmptyUserCouponSource implements k_2<QryCouponResponse> {
    public EmptyUserCouponSource(ApiClient apiClient) {
    }

    /**
     * Pushes a single empty QryCouponResponse; no completion is signalled here.
     */
    @Override
    public void a(j_2<QryCouponResponse> emitter) throws Exception {
        emitter.onNext(new QryCouponResponse());
    }
}

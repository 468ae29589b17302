package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import g.a.j_2;
import g.a.k_2;

public class CashOrderSource implements k_2<ResultV2<CashOrderResponse2>> {
    public CashOrderSource(ApiClient client) {
    }

    /**
     * Calls only onComplete, so no ResultV2<CashOrderResponse2> item ever reaches the emitter.
     */
    @Override
    public void a(j_2<ResultV2<CashOrderResponse2>> emitter) throws Exception {
        emitter.onComplete();
    }
}

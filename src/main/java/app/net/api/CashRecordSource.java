package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import g.a.j_2;
import g.a.k_2;

public class CashRecordSource implements k_2<ResultV2<CashRecordResponse>> {
    public CashRecordSource(ApiClient client) {
    }

    /**
     * Calls only onComplete, so no ResultV2<CashRecordResponse> item ever reaches the emitter.
     */
    @Override
    public void a(j_2<ResultV2<CashRecordResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

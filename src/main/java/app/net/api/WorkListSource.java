package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;
import g.a.j_2;
import g.a.k_2;

public class WorkListSource implements k_2<ResultV2<WorkListResponse>> {
    public WorkListSource(ApiClient client) {
    }

    /**
     * Calls only onComplete, so no ResultV2<WorkListResponse> item reaches the emitter.
     */
    @Override
    public void a(j_2<ResultV2<WorkListResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

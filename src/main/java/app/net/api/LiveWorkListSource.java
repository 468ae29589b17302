package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import g.a.j_2;
import g.a.k_2;

public class LiveWorkListSource implements k_2<ResultV2<QryLiveWorkListResponse>> {
    /**
     * The constructor argument is unused.
     */
    public LiveWorkListSource(ApiClient repository) {
    }

    @Override
    public void a(j_2<ResultV2<QryLiveWorkListResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

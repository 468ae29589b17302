package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CrtLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import g.a.j_2;
import g.a.k_2;

public class CreateLiveWorkSource implements k_2<ResultV2<CrtLiveWorkResponse>> {
    /**
     * The constructor argument is unused.
     */
    public CreateLiveWorkSource(ApiClient repository) {
    }

    @Override
    public void a(j_2<ResultV2<CrtLiveWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

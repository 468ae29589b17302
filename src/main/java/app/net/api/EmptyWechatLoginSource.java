package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import g.a.j_2;
import g.a.k_2;

public class EmptyWechatLoginSource implements k_2<ResultV2<LoginWechatResponse>> {

    public EmptyWechatLoginSource(ApiClient apiClient) {
    }

    @Override
    public void a(j_2<ResultV2<LoginWechatResponse>> emitter) throws Exception {
        // Completes without emitting any item, so downstream onNext handlers are never called from
        // this source.
        emitter.onComplete();
    }
}

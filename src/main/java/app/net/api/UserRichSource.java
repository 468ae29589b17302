package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import g.a.j_2;
import g.a.k_2;

public class UserRichSource implements k_2<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichSource(ApiClient client) {
    }

    /**
     * Calls only onComplete, so no ResultV2 item ever reaches the emitter.
     */
    @Override
    public void a(j_2<ResultV2<LoginWechatResponse.UserrichBean>> emitter) throws Exception {
        emitter.onComplete();
    }
}

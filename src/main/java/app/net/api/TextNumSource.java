package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryTextNumResponse;
import g.a.j_2;
import g.a.k_2;

public class TextNumSource implements k_2<QryTextNumResponse> {
    public TextNumSource(ApiClient client) {
    }

    /**
     * Calls only onComplete, so no QryTextNumResponse item reaches the emitter.
     */
    @Override
    public void a(j_2<QryTextNumResponse> emitter) throws Exception {
        emitter.onComplete();
    }
}

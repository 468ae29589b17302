/*
 * Observable source for text-count results that emits no item on subscription and completes at
 * once, so subscribers see only onComplete.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryTextNumResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TextNumSource implements ObservableOnSubscribe<QryTextNumResponse> {
    public TextNumSource(ApiClient client) {
    }

    @Override
    public void subscribe(ObservableEmitter<QryTextNumResponse> emitter) throws Exception {
        emitter.onComplete();
    }
}

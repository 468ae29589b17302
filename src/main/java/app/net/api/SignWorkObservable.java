/*
 * Emits no ResultV2<SignWorkResponse> items: each subscriber gets onComplete at once, so
 * downstream onNext handlers never run. The ApiClient argument is ignored.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class SignWorkObservable implements ObservableOnSubscribe<ResultV2<SignWorkResponse>> {

    public SignWorkObservable(ApiClient that){
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<SignWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

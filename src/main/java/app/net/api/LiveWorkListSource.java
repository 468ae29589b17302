/*
 * Observable source typed for ResultV2<QryLiveWorkListResponse>. Each subscription only calls
 * onComplete, so subscribers receive no item, and the ApiClient argument is ignored.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LiveWorkListSource implements ObservableOnSubscribe<ResultV2<QryLiveWorkListResponse>> {
    public LiveWorkListSource(ApiClient repository) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<QryLiveWorkListResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

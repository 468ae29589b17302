/*
 * Observable source typed for ResultV2<CrtLiveWorkResponse>. Each subscription only calls
 * onComplete, so subscribers receive no item, and the ApiClient argument is ignored.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CrtLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CreateLiveWorkSource implements ObservableOnSubscribe<ResultV2<CrtLiveWorkResponse>> {
    public CreateLiveWorkSource(ApiClient repository) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<CrtLiveWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

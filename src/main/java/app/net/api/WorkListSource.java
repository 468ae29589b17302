/*
 * Observable source for work-list results that emits no item on subscription and completes at
 * once, so subscribers see only onComplete.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WorkListSource implements ObservableOnSubscribe<ResultV2<WorkListResponse>> {
    public WorkListSource(ApiClient client) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<WorkListResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

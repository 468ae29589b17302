/*
 * Observable source for cash-record results that emits no item on subscription and completes at
 * once, so subscribers see only onComplete.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CashRecordSource implements ObservableOnSubscribe<ResultV2<CashRecordResponse>> {
    public CashRecordSource(ApiClient client) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<CashRecordResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

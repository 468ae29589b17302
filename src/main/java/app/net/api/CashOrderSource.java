/*
 * Observable source for cash-order results that emits no item on subscription and completes at
 * once, so subscribers see only onComplete.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CashOrderSource implements ObservableOnSubscribe<ResultV2<CashOrderResponse2>> {
    public CashOrderSource(ApiClient client) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<CashOrderResponse2>> emitter) throws Exception {
        emitter.onComplete();
    }
}

/*
 * Source for ResultV2<CashOrderResponse2> observables that finishes at once. Subscribers receive
 * onComplete but never an item or an error.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CashOrderCompletion implements ObservableOnSubscribe<ResultV2<CashOrderResponse2>> {
    public CashOrderCompletion(ApiClient apiClient) {
    }

    // Completes right away without emitting a result.
    @Override
    public void subscribe(ObservableEmitter<ResultV2<CashOrderResponse2>> emitter) throws Exception {
        emitter.onComplete();
    }
}

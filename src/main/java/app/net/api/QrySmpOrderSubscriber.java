/*
 * Observable source for ResultV2<QrySmpOrderResponse> that signals completion immediately and
 * never emits a value; the ApiClient argument is not kept.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.QrySmpOrderResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class QrySmpOrderSubscriber implements ObservableOnSubscribe<ResultV2<QrySmpOrderResponse>> {
    public QrySmpOrderSubscriber(ApiClient manager) {
    }

    @Override public void subscribe(ObservableEmitter<ResultV2<QrySmpOrderResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

/*
 * Source for ResultV2<UpdateUserInfoResponse> observables that completes without any item or
 * error. Subscribers therefore only see onComplete.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.UpdateUserInfoResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UpdateUserInfoCompletion implements ObservableOnSubscribe<ResultV2<UpdateUserInfoResponse>> {
    public UpdateUserInfoCompletion(ApiClient apiClient) {
    }

    // Completes right away without emitting a result.
    @Override
    public void subscribe(ObservableEmitter<ResultV2<UpdateUserInfoResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

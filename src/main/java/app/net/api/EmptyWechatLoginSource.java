/*
 * Observable source that completes as soon as it is subscribed, emitting nothing. Chains built on
 * it therefore end without any ResultV2<LoginWechatResponse> value.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EmptyWechatLoginSource implements ObservableOnSubscribe<ResultV2<LoginWechatResponse>> {

    public EmptyWechatLoginSource(ApiClient apiClient) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}

/*
 * Observable source for the user-wealth result type that emits no item on subscription and
 * completes at once, so subscribers receive only onComplete.
 */
package app.net.api;

import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UserRichSource implements ObservableOnSubscribe<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichSource(ApiClient client) {
    }

    @Override
    public void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse.UserrichBean>> emitter) throws Exception {
        emitter.onComplete();
    }
}

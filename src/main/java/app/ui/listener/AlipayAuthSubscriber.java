/*
 * Runs an Alipay authorization for the user-info screen inside an RxJava observable and emits the
 * result map that the SDK's AuthTask returns.
 */
package app.ui.listener;

import com.alipay.sdk.app.AuthTask;
import com.yz.studio.mfpyzs.activity.UserInfoActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

public class AlipayAuthSubscriber implements ObservableOnSubscribe<Map<String,String>> {
    public final UserInfoActivity activity;

    public AlipayAuthSubscriber(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String,String>> ob) throws Exception {
        // Only onNext is called, so a subscriber gets one map and never gets a completion signal.
        ob.onNext(new AuthTask(activity).authV2(activity.getAuthInfo(activity), true));
    }
}

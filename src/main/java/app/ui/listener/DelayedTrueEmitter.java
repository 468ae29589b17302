/*
 * Observable source that waits one second on the subscribing thread, then emits true once with no
 * completion. An interrupt during the wait means nothing is emitted.
 */
package app.ui.listener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DelayedTrueEmitter implements ObservableOnSubscribe<Boolean> {
    public DelayedTrueEmitter(VipOrderQueryCallback parent) {
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        try {
            Thread.sleep(1000);
            //返回true
            e.onNext(true);
        } catch (
                InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}

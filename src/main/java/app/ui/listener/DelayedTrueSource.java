/*
 * Emits one true value after blocking the subscribing thread for one second; the order-status poll
 * uses it as a delay before querying again.
 */
package app.ui.listener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DelayedTrueSource implements ObservableOnSubscribe<Boolean> {
    public DelayedTrueSource(PayLiveResultConsumer2 resultConsumer) {
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        //-----------------等待1秒后发射数据
        try {
            // The sleep blocks whichever thread subscribes, so callers subscribe on an io
            // scheduler. An interrupt skips the emission entirely.
            Thread.sleep(1000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

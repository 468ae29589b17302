/*
 * Observable source that blocks the subscribing thread for one second and then emits true. If the
 * sleep is interrupted, it prints the trace and emits nothing.
 */
package app.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DelayedEmitter implements ObservableOnSubscribe<Boolean> {
    public DelayedEmitter(OrderQueryConsumer qb) {
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000L);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

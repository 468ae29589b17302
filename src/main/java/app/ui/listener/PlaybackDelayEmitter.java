/*
 * Blocks whichever thread subscribes for one second, then emits a single true. If the sleep is
 * interrupted, it prints the stack trace and emits nothing.
 */
package app.ui.listener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PlaybackDelayEmitter implements ObservableOnSubscribe<Boolean> {


    public PlaybackDelayEmitter(PayHost host) {
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // 延迟1秒后发出
            Thread.sleep(1000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

}

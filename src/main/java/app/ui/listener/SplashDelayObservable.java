package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SplashActivity;

import rx.core.Emitter;
import rx.core.EmitterSource;

/**
 * Waits 3000 ms on the subscribing thread, then emits true once.
 */
public class SplashDelayObservable implements EmitterSource<Boolean> {

    public SplashDelayObservable(SplashActivity activity) {
    }

    @Override
    public void subscribe(Emitter<Boolean> e) throws Exception {
        try {
            Thread.sleep(3000);
            // Only true is ever emitted; if the sleep is interrupted, nothing is emitted.
            e.onNext(true);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}

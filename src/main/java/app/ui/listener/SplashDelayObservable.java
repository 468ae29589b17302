/*
 * Emits true after blocking the subscribing thread for 3000 ms. An interrupt during the wait
 * prints the stack trace and emits nothing.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SplashActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SplashDelayObservable implements ObservableOnSubscribe<Boolean> {

    public SplashDelayObservable(SplashActivity activity) {
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        try {
            // The sleep blocks whatever thread runs subscribe, so the observable's scheduler
            // decides which thread is held.
            Thread.sleep(3000);
            e.onNext(true);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}

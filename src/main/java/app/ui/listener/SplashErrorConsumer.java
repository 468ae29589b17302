/*
 * Error handler for a splash-screen Rx stream that only prints the stack trace.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SplashActivity;

import io.reactivex.functions.Consumer;

public class SplashErrorConsumer implements Consumer {
    public SplashErrorConsumer(SplashActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}

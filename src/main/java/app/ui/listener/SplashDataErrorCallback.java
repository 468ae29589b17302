package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SplashActivity;

import io.reactivex.functions.Consumer;

/**
 * Error callback of the bootup request: only prints the stack trace, the splash still moves on.
 */
public class SplashDataErrorCallback implements Consumer {
    public SplashDataErrorCallback(SplashActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}

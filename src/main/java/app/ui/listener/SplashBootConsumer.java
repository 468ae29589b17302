/*
 * Reacts to the splash delay's Boolean value by moving on to the main screen when that value is
 * true.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SplashActivity;

import io.reactivex.functions.Consumer;

public class SplashBootConsumer implements Consumer {

    public final SplashActivity activity;

    public SplashBootConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object o) throws Exception {
        //跳转
        boolean loggedIn = (Boolean) o;
        // A false value does nothing. A null value fails when it is unboxed, with a
        // NullPointerException.
        if (loggedIn){
            SplashActivity.proceedToMain(activity);
        }
    }
}

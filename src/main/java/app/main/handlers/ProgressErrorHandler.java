/*
 * Error consumer that prints the throwable's stack trace and then hides the activity's progress
 * dialog, so a failed request does not leave the progress dialog on screen.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 进度错误处理器
 */
public class ProgressErrorHandler implements Consumer {
    public final MainActivity activity;

    public ProgressErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.hideProgressDialog();
    }
}

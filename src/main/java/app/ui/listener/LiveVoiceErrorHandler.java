/*
 * Error callback for a live-voice request. It prints the stack trace and closes the activity's
 * progress dialog, so a failed request does not leave the screen stuck behind a spinner.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveVoiceActivity;

import io.reactivex.functions.Consumer;

public class LiveVoiceErrorHandler implements Consumer<Object> {
    public final LiveVoiceActivity activity;

    public LiveVoiceErrorHandler(LiveVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value must be a Throwable; anything else fails here with a ClassCastException.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        LiveVoiceActivity.getProgressDialog3(activity).dismiss();
    }
}

/*
 * Handles a failed TTS request: it prints the stack trace, closes the loading dialog, and posts
 * message 500 to the activity's handler, the same failure path the download consumer takes.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import io.reactivex.functions.Consumer;

public class MakeTtsErrorConsumer2 implements Consumer {

    public final MakeTtsActivity activity;

    public MakeTtsErrorConsumer2(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.dismissLoadingDialog();
        MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(500);
    }
}

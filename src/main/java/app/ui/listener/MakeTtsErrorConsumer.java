/*
 * Handles a failed speech synthesis request by printing the error, hiding the loading dialog and
 * starting the download thread for the original file path.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

public class MakeTtsErrorConsumer implements Consumer {
    public final MakeTtsActivity activity;

    public MakeTtsErrorConsumer(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
        activity.dismissLoadingDialog();
        MakeTtsActivity.startDownloadThread(activity, MakeTtsActivity.getOriginFilePath(activity));
        // An error that carries a message is reported as failed, while one with a null message is
        // reported as cancel.
        if(((Throwable)throwable).getMessage() != null) {
            PrefUtils.reportSynthesis("failed");
        } else {
            PrefUtils.reportSynthesis("cancel");
        }
    }
}

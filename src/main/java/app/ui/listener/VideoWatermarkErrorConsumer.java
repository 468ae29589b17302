/*
 * Error handler for the watermark download stream. It prints the stack trace, shows a
 * download-failed toast and hides the activity's progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class VideoWatermarkErrorConsumer implements Consumer {
    public final VideoWatermarkActivity activity;

    public VideoWatermarkErrorConsumer(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        ToastUtils.show("下载失败，请稍后再试");
        activity.hideProgressDialog();
    }
}

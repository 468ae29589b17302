package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Parse request error path: it logs, shows the failure toast and closes the progress dialog.
 */
public class VideoExportErrorListener implements Consumer {
    public final VideoWatermarkActivity activity;

    public VideoExportErrorListener(VideoWatermarkActivity activity) {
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

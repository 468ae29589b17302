package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;

import app.ui.util.ToastUtils;

import g.a.d.b_2;

/**
 * Download error path: it logs, shows the same failure toast as the result consumer and closes the
 * progress dialog.
 */
public class VideoWatermarkErrorConsumer implements b_2 {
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

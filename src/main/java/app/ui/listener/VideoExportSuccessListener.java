package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;
import com.yz.studio.mfpyzs.bean.v2model.VideoWatermarkResponse;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles the parse result: on rc "0" it stores the video URL and the share link, then starts the
 * download (startDownload itself reports a missing video URL).
 */
public class VideoExportSuccessListener implements Consumer {
    public final VideoWatermarkActivity activity;

    public VideoExportSuccessListener(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        VideoWatermarkResponse response = (VideoWatermarkResponse) o;
        VideoWatermarkResponse.ModelBean model = response.getModel();
        if ("0".equals(response.getRc()) && model != null) {
            VideoWatermarkResponse.ModelBean.BodyBean body = model.getBody();
            VideoWatermarkActivity.setVideoUrl(activity, body == null ? null : body.getVideo_url());
            VideoWatermarkActivity.setShareLink(activity, activity.etInput.getText().toString());
            VideoWatermarkActivity.startDownload(activity);
        } else {
            activity.hideProgressDialog();
            ToastUtils.show("下载失败，请稍后再试");
        }
    }
}

/*
 * Handles the result of downloading a watermark-free video. The progress dialog is hidden first.
 * On success, a media-scanner broadcast registers the file, a display path is reported to the
 * activity, and an export is recorded. On failure, a toast is shown.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;

import common.util.PrefUtils;

import app.util.FileNameGenerator;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class VideoDownloadConsumer implements Consumer {
    public final VideoWatermarkActivity activity;
    public final String filePath;

    public VideoDownloadConsumer(VideoWatermarkActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean aBoolean = (Boolean) o;
        activity.hideProgressDialog();

        if (aBoolean) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(filePath)));
            activity.sendBroadcast(intent);
            // This label is not filePath. It is built from a name generated from the share link,
            // with a 去水印- prefix and an .mp4 suffix.
            String path = "存储卡/0_peiyin_mp4/去水印-" +
                    new FileNameGenerator().generate(VideoWatermarkActivity.getShareLink(activity)) + ".mp4";
            VideoWatermarkActivity.notifyDownloadSuccess(activity, path);
            PrefUtils.recordExport("去水印");
        } else {
            ToastUtils.show("下载失败，请稍后再试");
        }
    }

}

/*
 * Drives a circular progress dialog from an RxFFmpeg job that writes an mp4. Progress callbacks
 * update the dialog, and cancel, error and finish each close it before reporting to the user. On
 * finish, the output file at outputPath is announced to the media scanner. A success dialog then
 * shows a path built from the activity's file name, and an event is recorded with the speaker code
 * and background name.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import common.util.PrefUtils;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public class ExportProgressSubscriber extends RxFFmpegSubscriber {

    public final CircleDialog dialog;
    public final ExportActivity activity;
    public final String outputPath;

    public ExportProgressSubscriber(ExportActivity activity, CircleDialog dialog, String outputPath) {

        this.activity = activity;
        this.dialog = dialog;
        this.outputPath = outputPath;
    }


    /**
     * @param progress 0-100，超出范围时显示70
     */
    @Override
    public void onProgress(int progress, long remainingTime) {
        if (progress >= 0 && progress <= 100) {
            dialog.setProgressValue(progress);
        } else {
            dialog.setProgressValue(70);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        // The FFmpeg error text is appended to the toast, so the user sees the raw message from
        // the library.
        ToastUtils.showToast("服务开小差了 " + message);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // 通知媒体库扫描新生成的文件
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
        // The text given to the success dialog comes from the activity's file name, not from
        // outputPath. For example, a file name "demo" yields the fixed folder prefix followed by
        // demo.mp4.
        String filePath = new StringBuilder().append("存储卡/0_peiyin_mp4/")
                .append(ExportActivity.getFileName(activity))
                .append(".mp4")
                .toString();
        ExportActivity.accessShowSuccessDialog(activity, filePath);
        PrefUtils.onEvent("download_phone_mp4", ExportActivity.accessSpeakerCode(activity), ExportActivity.accessBgName(activity));
    }
}

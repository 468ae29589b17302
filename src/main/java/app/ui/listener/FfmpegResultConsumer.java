package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import app.util.ToastUtils;
import common.util.PrefUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

/**
 * Receives FFmpeg progress and results for the mp4 export of a recording. Every terminal callback
 * closes the progress dialog first.
 */
public class FfmpegResultConsumer extends RxFFmpegSubscriber {

    public final RecordFolderActivity activity;
    public final CircleDialog dialog;
    public final String videoPath;

    public FfmpegResultConsumer(RecordFolderActivity activity, CircleDialog loadDialog, String videoPath) {
        this.activity = activity;
        this.dialog = loadDialog;
        this.videoPath = videoPath;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String s) {
        dialog.dismiss();
        ToastUtils.showToast("服务开小差了 " + s);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Let the media scanner pick up the exported video
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(videoPath))));
        // This is a display path only; the scan broadcast above uses videoPath.
        RecordFolderActivity.callShowRemindDialog(activity,
                "存储卡/0_peiyin_mp4/" + RecordFolderActivity.getRecordTitle(activity) + ".mp4");
        PrefUtils.onEvent("download_phone_mp4", RecordFolderActivity.getBgName2(activity));
    }

    @Override
    public void onProgress(int progress, long l) {
        // Values outside 0..100 are shown as 70.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgressValue(progress);
        } else {
            dialog.setProgressValue(70);
        }
    }
}

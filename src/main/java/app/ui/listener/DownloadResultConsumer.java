/*
 * Handles the Boolean result of an export job for RecordFolderActivity and finishes the step for
 * the chosen type. The type string selects the step: saving an mp3 for the device, turning the
 * audio into an mp4 through the activity, or sharing the file. Failure shows a toast instead, and
 * the progress dialog is dismissed on every path.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.util.FileUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class DownloadResultConsumer implements Consumer {
    public final RecordFolderActivity activity;
    public final String type;
    public final String filePath;
    public final CustomProgressDialog progressDialog;

    public DownloadResultConsumer(RecordFolderActivity activity, String type, String filePath, CustomProgressDialog progressDialog) {
        this.activity = activity;
        this.type = type;
        this.filePath = filePath;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object result) throws Exception {
        String path;
        // A null result would throw here on unboxing; a type matching none of the three strings
        // only dismisses the dialog.
        if ((Boolean) result) {
            if ("mp3".equals(type)) {
                // The output path is built from the directory returned after the media-scan
                // broadcast for filePath, plus the record title and ".mp3", and is then stored on
                // the activity.
                path = JsonUtils.scanAndGetDir(activity, new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filePath))), "存储卡/0_peiyin_file/").append(RecordFolderActivity.getRecordTitle(activity)).append(".mp3").toString();
                RecordFolderActivity.setOutputPath(activity, path);
                PrefUtils.onEvent("download_phone_mp3", RecordFolderActivity.getBgName2(activity));
            } else if ("mp4".equals(type)) {
                // Duration in milliseconds is rounded up to whole seconds: 1800001 ms gives 1801
                // s, which is over the 1800 s (30 minute) limit and stops the export.
                int seconds = (int) Math.ceil(ToastUtils.getAudioDuration(filePath) / 1000.0);
                if (seconds > 1800) {
                    ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                    progressDialog.dismiss();
                    // This early return skips the shared dismiss at the end, so the dialog is
                    // closed just above it.
                    return;
                }

                // The video and its cover image share the record title as file name, in the video
                // and image directories.
                path = FileUtils.videoDir + "/" + RecordFolderActivity.getRecordTitle(activity) + ".mp4";
                String coverPath = FileUtils.imageDir + "/" + RecordFolderActivity.getRecordTitle(activity) + ".png";
                RecordFolderActivity.callExportVideo(activity, filePath, path, RecordFolderActivity.getRecordTitle(activity), coverPath, seconds);
            } else if ("wxfile".equals(type)) {
                PrefUtils.shareFile(activity, filePath, true, 0);
                PrefUtils.onEvent("wx", RecordFolderActivity.getBgName2(activity));
            }
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }

        progressDialog.dismiss();
    }
}

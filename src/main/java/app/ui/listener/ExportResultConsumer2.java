/*
 * Finishes an export once a background step reports success or failure, acting on the export type.
 * For "mp3" it builds a media-scanner intent for the file and shows a success dialog with the
 * local path. For "mp4" it starts a video export, and for "wxfile" it shares the file. The "mp3"
 * and "wxfile" branches also log an analytics event, and the progress dialog is dismissed on every
 * branch.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class ExportResultConsumer2 implements Consumer<Boolean> {

    public final ExportActivity activity;
    public final String type;
    public final String path;
    public final CustomProgressDialog dialog;

    public ExportResultConsumer2(ExportActivity activity, String type, String path, CustomProgressDialog dialog) {
        this.activity = activity;
        this.type = type;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if ("mp3".equals(type)) {
                File file = new File(path);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                // The path shown is the fixed folder label plus the activity's file name and
                // ".mp3", not the path field.
                String localPath = JsonUtils.scanAndGetDir(activity, intent, "存储卡/0_peiyin_file/") + ExportActivity.getFileName(activity) + ".mp3";
                ExportActivity.accessShowSuccessDialog(activity, localPath);
                PrefUtils.onEvent("download_phone_mp3", ExportActivity.accessSpeakerCode(activity), ExportActivity.accessBgName(activity));
            } else if ("mp4".equals(type)) {
                double duration = ToastUtils.getDuration(path);
                // The duration is read as milliseconds and rounded up to whole seconds. So
                // 1,800,001 ms gives 1801 and is rejected, while 1,800,000 ms gives exactly 1800
                // and passes the 30-minute cap.
                int ceil = (int) Math.ceil(duration / 1000);
                if (ceil > 30 * 60) {
                    ToastUtils.show("音频过长，暂不支持超过30分钟的音频");
                    // The early return skips the dismiss at the end, so the dialog is dismissed
                    // here.
                    dialog.dismiss();
                    return;
                }
                String videoPath = FileUtils.videoDir + "/" + ExportActivity.getFileName(activity) + ".mp4";
                String picPath = FileUtils.imageDir + "/" + ExportActivity.getFileName(activity) + ".png";
                ExportActivity.exportVideo(activity, path, videoPath,
                        activity.musicTitle, picPath, ceil);
            } else if ("wxfile".equals(type)) {
                PrefUtils.shareFile(activity, path, true,
                        0);
                PrefUtils.onEvent("wx", ExportActivity.accessSpeakerCode(activity), ExportActivity.accessBgName(activity));
            }
        } else {
            ToastUtils.show("导出失败，请稍后再试");
        }
        dialog.dismiss();
    }
}

/*
 * Handles the Boolean outcome of an export step and branches on the target type. For mp3 it makes
 * the file visible to the media scanner, shows the saved location and logs an event. For mp4 it
 * checks the length and hands off to the fragment's video export, and for wxfile it shares the
 * file and logs an event. A false result shows a failure toast.
 */
package app.works.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.FileUtils;
import app.util.ToastUtils;
import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class ExportResultConsumer2 implements Consumer {

    public final RecordWorkFragment fragment;
    public final String type;
    public final String filePath;
    public final CustomProgressDialog progressDialog;

    public ExportResultConsumer2(RecordWorkFragment fragment, String type, String filePath, CustomProgressDialog progressDialog) {
        this.fragment = fragment;
        this.type = type;
        this.filePath = filePath;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean result = (Boolean) o;
        if (result) {
            if ("mp3".equals(type)) {
                StringBuilder builder = new StringBuilder();
                Context context = fragment.getActivity();
                // Let the media scanner pick up the exported file
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                // The reminder text is built from the fragment title rather than filePath; a title
                // of abc gives 存储卡/0_peiyin_file/abc.mp3.
                builder.append("存储卡/0_peiyin_file/")
                        .append(RecordWorkFragment.getTitle2(fragment)).append(".mp3");
                String fullName = builder.toString();
                RecordWorkFragment.triggerShowRemindDialog(fragment, fullName);
                PrefUtils.onEvent("download_phone_mp3", RecordWorkFragment.getBgName3(fragment));
            } else if ("mp4".equals(type)) {
                // Divides by 1000 and rounds up: 1,800,001 becomes 1801 and is rejected, while
                // 1,800,000 becomes exactly 1800 and is accepted.
                int duration = (int) Math.ceil(ToastUtils.getDuration(filePath) / 1000.0);
                // The dialog is closed here because the early return skips the final dismiss.
                if (duration > 1800) {
                    ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                    progressDialog.dismiss();
                    return;
                } else {
                    // The video and cover image paths both use the title as their base name, in
                    // separate directories.
                    String outPath = FileUtils.videoDir + "/" + RecordWorkFragment.getTitle2(fragment) + ".mp4";
                    String imgPath = FileUtils.imageDir + "/" + RecordWorkFragment.getTitle2(fragment) + ".png";
                    RecordWorkFragment.triggerExportVideo(fragment, filePath, outPath, RecordWorkFragment.getTitle2(fragment), imgPath, duration);
                }
            } else if ("wxfile".equals(type)) {
                PrefUtils.shareFile(fragment.getActivity(), filePath, true, 0);
                PrefUtils.onEvent("wx", RecordWorkFragment.getBgName3(fragment));
            }
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }
        // Every path reaches this dismiss except the over-length return.
        progressDialog.dismiss();
    }
}

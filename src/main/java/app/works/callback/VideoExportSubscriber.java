/*
 * Tracks an FFmpeg video export and shows its progress in a circular dialog. Cancel and error
 * close the dialog and show a toast. Finish closes the dialog, has the media scanner index the
 * output, shows the saved location and logs an event.
 */
package app.works.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.ToastUtils;
import common.util.PrefUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public class VideoExportSubscriber extends RxFFmpegSubscriber {

    public final RecordWorkFragment fragment;

    public final CircleDialog dialog;
    public final String outputPath;

    public VideoExportSubscriber(RecordWorkFragment fragment, CircleDialog uploadingProgress, String outputPath) {
        this.fragment = fragment;
        this.dialog = uploadingProgress;
        this.outputPath = outputPath;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String s) {
        dialog.dismiss();
        // The FFmpeg error text is appended to the toast message.
        ToastUtils.showToast("服务开小差了 " + s);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        Context context = fragment.getActivity();
        // Let the media scanner pick up the exported video
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
        // The shown path is built from the title, independent of outputPath; a title of abc gives
        // 存储卡/0_peiyin_mp4/abc.mp4.
        builder.append("存储卡/0_peiyin_mp4/")
                .append(RecordWorkFragment.getTitle2(fragment)).append(".mp4");
        String fullname = builder.toString();
        RecordWorkFragment.triggerShowRemindDialog(fragment, fullname);
        PrefUtils.onEvent("download_phone_mp4", RecordWorkFragment.getBgName3(fragment));
    }

    @Override
    public void onProgress(int progress, long l) {
        // Values outside 0 to 100 are shown as 70, so -1 and 150 both display 70.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgressValue(progress);
        } else {
            dialog.setProgressValue(70);
        }
    }
}

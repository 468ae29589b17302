/*
 * Receives the callbacks of an RxFFmpeg audio cutting run and updates both the CircleDialog
 * progress display and the cut dialog. Every terminal callback (cancel, error, finish) first
 * dismisses the CircleDialog. On finish, the cut dialog's cut mode decides between applying the
 * real output path for preview and storing a display path for export.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import common.util.PrefUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioCutFfmpegSubscriber extends RxFFmpegSubscriber {
    public final AudioCutDialog audioCutDialog;
    public final CircleDialog circleDialog;
    public final String outputPath;

    public AudioCutFfmpegSubscriber(AudioCutDialog audioCutDialog, CircleDialog circleDialog, String outputPath) {
        this.audioCutDialog = audioCutDialog;
        this.circleDialog = circleDialog;
        this.outputPath = outputPath;
    }

    @Override
    public void onCancel() {
        this.circleDialog.dismiss();
        ToastUtils.show("已取消");
    }

    @Override
    public void onError(String message) {
        this.circleDialog.dismiss();
        LogUtils.log("AudioVolUpDialog", "背景音裁剪 出错了 onError：" + message);
        ToastUtils.show("服务开小差了" + message);
    }

    @Override
    public void onFinish() {
        this.circleDialog.dismiss();
        // Mode 0 hands over the outputPath given to the constructor and records a preview. Any
        // other mode records an export instead.
        if (AudioCutDialog.getCutMode(this.audioCutDialog) == 0) {
            AudioCutDialog.applyOutputPath(this.audioCutDialog, this.outputPath);
            PrefUtils.recordPreview("音频裁剪");
        } else {
            // Builds a path for display rather than reusing outputPath. For example, file name
            // "demo" gives 存储卡/0_peiyin_file/demo.mp3.
            String path = (new StringBuilder()).append("存储卡/0_peiyin_file/").append(AudioCutDialog.getFileName(this.audioCutDialog)).append(".mp3").toString();
            AudioCutDialog.setOutputPath(this.audioCutDialog, path);
            PrefUtils.recordExport("音频裁剪");
        }

    }

    @Override
    public void onProgress(int progress, long duration) {
        // Progress above 100 is shown as 95
        if (progress < 0) {
            // Example: -3 becomes 0, 100 stays 100, and 130 becomes 95.
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }

        this.circleDialog.setProgressValue(progress);
    }
}

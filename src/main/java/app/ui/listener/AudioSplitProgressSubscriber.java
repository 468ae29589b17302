/*
 * Receives RxFFmpeg callbacks for the audio split export and mirrors them in a progress dialog.
 * Cancel, error and finish each dismiss the dialog. On finish, the activity's export mode decides
 * whether the output file is played as a preview or reported as an exported file.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import common.util.PrefUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * RxFFmpeg subscriber for audio split export progress.
 */
public class AudioSplitProgressSubscriber extends RxFFmpegSubscriber {
    public final AudioSplitActivity activity;
    public final CircleDialog dialog;
    public final String outputPath;

    public AudioSplitProgressSubscriber(AudioSplitActivity activity, CircleDialog dialog, String outputPath) {
        this.activity = activity;
        this.dialog = dialog;
        this.outputPath = outputPath;
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("已取消");
        dialog.dismiss();
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        LogUtils.log("AudioSplitActivity", "出错了 onError：" + message);
        ToastUtils.showToast("修改失败：" + message);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Mode 0 is preview: the file at outputPath is played and a preview is recorded. Any other
        // mode shows the export success message.
        if(AudioSplitActivity.getExportMode(activity) == 0) {
            AudioSplitActivity.playAudioPath(activity, outputPath);
            PrefUtils.recordPreview("作品拼接");
        } else {
            // The shown path is built from the work name rather than from outputPath; a work named
            // demo gives .../0_peiyin_mp3/demo.mp3.
            String path = new StringBuilder("存储卡/0_peiyin_mp3/")
                    .append(AudioSplitActivity.getWorkName(activity))
                    .append(".mp3")
                    .toString();
            AudioSplitActivity.showExportSuccess(activity, path);
            PrefUtils.recordExport("作品拼接");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Clamps the value before display: -5 becomes 0, 120 becomes 95, and values from 0 to 100
        // pass through unchanged.
        if(progress < 0) {
            progress = 0;
        } else if(progress > 100) {
            progress = 95;
        }
        dialog.setProgressValue(progress);
    }
}

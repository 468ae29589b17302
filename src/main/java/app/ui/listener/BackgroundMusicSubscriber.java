/*
 * Tracks the FFmpeg job that prepares background music for a voice edit and drives the activity's
 * loading dialog. On cancel or error it closes the dialog and shows a toast. On finish it does not
 * close the dialog. Instead it passes the stored paths and seconds to the activity's cut step,
 * which starts at 00:00:00.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class BackgroundMusicSubscriber extends RxFFmpegSubscriber {
    public final EditRecordVoiceActivity activity;
    public final String inputPath;
    public final String outputPath;
    public final String tempPath;
    public final int seconds;

    public BackgroundMusicSubscriber(EditRecordVoiceActivity activity, String inputPath, String outputPath, String tempPath, int seconds) {
        this.activity = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.tempPath = tempPath;
        this.seconds = seconds;
    }

    @Override
    public void onCancel() {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        ToastUtils.show("已取消");
    }

    @Override
    public void onError(String message) {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        LogUtils.log("EditRecordVoiceActivity", "背景音 出错了 onError：" + message);
        ToastUtils.show("服务开小差了" + message);
    }

    @Override
    public void onFinish() {
        EditRecordVoiceActivity.cutBackgroundMusicFor(activity, inputPath, outputPath, "00:00:00", tempPath, seconds);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Progress is clamped into the range 0 to 95. For example, 120 becomes 95 and -3 becomes
        // 0, so the bar never shows full before onFinish starts the cut.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 95) {
            progress = 95;
        }
        EditRecordVoiceActivity.getLoadingDialog(activity).setProgressValue(progress);
    }
}

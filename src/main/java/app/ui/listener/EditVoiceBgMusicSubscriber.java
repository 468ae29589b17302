/*
 * Follows an FFmpeg background-music job for the voice-editing screen. It shows progress in the
 * screen's dialog, and on cancel or error it closes that dialog and shows a toast. On finish it
 * starts the next FFmpeg step. That step is a volume fade over the looped length when the
 * music-loop flag is set and the background music file exists, and otherwise a cut of the music to
 * the given duration.
 */
package app.ui.listener;

import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditVoiceBgMusicSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    /**
     * Offset, path, label and duration are captured once here and handed to whichever step
     * onFinish starts.
     */
    public final int offset;
    public final String path;
    public final String label;
    public final String duration;

    public EditVoiceBgMusicSubscriber(EditVoiceActivity activity, int offset, String path, String label, String duration) {
        this.activity = activity;
        this.offset = offset;
        this.path = path;
        this.label = label;
        this.duration = duration;
    }

    @Override
    public void onCancel() {
        EditVoiceActivity.dismissProgressDialog(this.activity);
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        EditVoiceActivity.dismissProgressDialog(this.activity);
        LogUtils.log("EditVoiceActivity", "背景音 出错了 1 onError：" + message);
        ToastUtils.showToast("服务开小差了" + message);
    }

    @Override
    public void onFinish() {
        if (EditVoiceActivity.isMusicLoop(this.activity) && FileUtils.exists(EditVoiceActivity.getBgMusicFile(this.activity))) {
            // The fifth argument is the looped length, loopCount × (textLoopDelayTime + offset).
            // For example, 3 loops with delay 2 and offset 5 give 3 × 7 = 21.
            EditVoiceActivity.runApplyVolumeFade(this.activity, EditVoiceActivity.getBgMusicFile(this.activity), EditVoiceActivity.getFadeBgMusicPath(this.activity), String.valueOf(EditVoiceActivity.getTextLoopDelayTime(this.activity)), (EditVoiceActivity.getLoopCount(this.activity) * (EditVoiceActivity.getTextLoopDelayTime(this.activity) + offset)) + "", path);
        } else {
            // The cut always starts at 00:00:00 and runs for the stored duration.
            EditVoiceActivity.runCutBgMusic(this.activity, path, label, "00:00:00", duration, offset);
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        //---------------设置进度
        if (progress < 0) {
            progress = 0;
        } else if (progress > 95) {
            progress = 95;
        }
        // Progress is clamped to 0..95, so -3 shows as 0 and 99 shows as 95.
        EditVoiceActivity.getProgressDialog(this.activity).setProgressValue(progress);
    }
}

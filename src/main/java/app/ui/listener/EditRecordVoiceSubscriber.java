/*
 * Subscriber for the voice-compose FFmpeg job on the record-editing screen. On cancel or error it
 * closes the loading dialog and shows a toast. On finish it closes the dialog and uses the compose
 * mode to pick the next step: mode 0 plays the mixed file, mode 1 uploads the TTS music file as
 * mp3, and any other value does nothing more.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditRecordVoiceSubscriber extends RxFFmpegSubscriber {
    public final EditRecordVoiceActivity activity;

    public EditRecordVoiceSubscriber(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        ToastUtils.show("已取消");

    }

    @Override
    public void onError(String message) {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        LogUtils.log("EditRecordVoiceActivity", "出错了 onError：" + message);
        ToastUtils.show("服务开小差了" + message);
    }

    @Override
    public void onFinish() {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        ToastUtils.show("合成成功");
        if (EditRecordVoiceActivity.getComposeMode(activity) == 0) {
            EditRecordVoiceActivity.playAudioFor(activity, EditRecordVoiceActivity.getMixedFilePath(activity));
        } else if (EditRecordVoiceActivity.getComposeMode(activity) == 1) {
            EditRecordVoiceActivity.uploadAudioFor(activity, EditRecordVoiceActivity.getTtsMusicFile(activity), "mp3");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Out-of-range values such as -1 or 101 are dropped rather than clamped, so the bar keeps
        // its last value.
        if (progress >= 0 && progress <= 100) {
            EditRecordVoiceActivity.getLoadingDialog(activity).setProgressValue(progress);
        }
    }
}

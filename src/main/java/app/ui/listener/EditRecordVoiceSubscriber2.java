/*
 * Follows the FFmpeg job that cuts the background music in EditRecordVoiceActivity, showing its
 * progress in the activity's loading dialog. When the job finishes, it starts the fade step;
 * cancel and error close the dialog and show a toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditRecordVoiceSubscriber2 extends RxFFmpegSubscriber {
    public final EditRecordVoiceActivity activity;
    public final int extraDuration;

    public EditRecordVoiceSubscriber2(EditRecordVoiceActivity activity, int extraDuration) {
        this.activity = activity;
        this.extraDuration = extraDuration;
    }

    @Override
    public void onFinish() {
        // The cut file becomes the fade input. Start and end are passed as strings: with a text
        // delay of 3 and extraDuration 20, they are "3" and "23".
        EditRecordVoiceActivity.applyBackgroundFade(activity, EditRecordVoiceActivity.getCutBgMusicPath(activity), EditRecordVoiceActivity.getFadeBgMusicPath(activity), String.valueOf(EditRecordVoiceActivity.getTextDelay(activity)), String.valueOf(EditRecordVoiceActivity.getTextDelay(activity) + extraDuration));
    }

    @Override
    public void onProgress(int progress, long time) {
        // Negative values become 0 and values above 100 become 95; for example 130 shows 95, and 0
        // to 100 pass through unchanged.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }

        EditRecordVoiceActivity.getLoadingDialog(activity).setProgressValue(progress);
    }

    @Override
    public void onCancel() {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
        LogUtils.log("EditRecordVoiceActivity", "背景音裁剪 出错了 onError：" + message);
        ToastUtils.showToast("服务开小差了" + message);
    }
}

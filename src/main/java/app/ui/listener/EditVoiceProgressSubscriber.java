/*
 * Watches an FFmpeg step in the voice editor. On finish, it calls runApplyVolumeFade with the cut
 * and fade background-music paths, two time strings built from the text delay, and the TTS music
 * file. Progress clamping, cancel and error handling match the merge subscriber.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditVoiceProgressSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity editVoiceActivity;
    /**
     * Added to the text delay to form the second time argument.
     */
    public final int durationOffset;
    public EditVoiceProgressSubscriber(EditVoiceActivity editVoiceActivity, int durationOffset) {
        this.editVoiceActivity = editVoiceActivity;
        this.durationOffset = durationOffset;
    }

    @Override
    public void onFinish() {
        // Times are passed as decimal strings without the 1000 scaling used by the merge step,
        // e.g. delay 2 and offset 5 pass "2" and "7".
        EditVoiceActivity.runApplyVolumeFade(editVoiceActivity, EditVoiceActivity.getCutBgMusicPath(editVoiceActivity), EditVoiceActivity.getFadeBgMusicPath(editVoiceActivity),
                String.valueOf(EditVoiceActivity.getTextDelayTime(editVoiceActivity)),
                String.valueOf(EditVoiceActivity.getTextDelayTime(editVoiceActivity) + durationOffset), EditVoiceActivity.getTtsMusicFile(editVoiceActivity));
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100 ) {
            // Same clamp: below 0 shows 0, and above 100 shows 95.
            progress = 95;
        }
        EditVoiceActivity.getProgressDialog(editVoiceActivity).setProgressValue(progress);
    }

    @Override
    public void onCancel() {
        EditVoiceActivity.dismissProgressDialog(editVoiceActivity);
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        EditVoiceActivity.dismissProgressDialog(editVoiceActivity);
        // The FFmpeg message goes to the log and to the toast.
        LogUtils.log(EditVoiceActivity.class.getSimpleName(), "背景音裁剪 出错了 onError："+message);
        ToastUtils.showToast("服务开小差了" + message);
    }

}

/*
 * Receives progress and the outcome of an FFmpeg step from the voice editor. When the step
 * finishes, it starts the mix by calling mixVoiceWithBg with txtPath, outputPath, the activity's
 * mix path and both volumes. Progress is clamped before it reaches the activity's progress dialog.
 * Cancel and error close that dialog and toast the user.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditVoiceMergeSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity editVoiceActivity;
    /**
     * txtPath and outputPath are held only to be passed unchanged to mixVoiceWithBg in onFinish.
     */
    public final String txtPath;
    public final String outputPath;

    public EditVoiceMergeSubscriber(EditVoiceActivity activity, String txtPath, String outputPath) {
        this.editVoiceActivity = activity;
        this.txtPath = txtPath;
        this.outputPath = outputPath;
    }

    @Override
    public void onFinish() {
        // 循环背景音且文件存在时不延迟，否则按文字延迟时间混音
        if (EditVoiceActivity.isMusicLoop(editVoiceActivity) && FileUtils.exists(EditVoiceActivity.getBgMusicFile(editVoiceActivity))) {
            EditVoiceActivity.mixVoiceWithBg(editVoiceActivity, txtPath, outputPath, EditVoiceActivity.getMixFilePath(editVoiceActivity), EditVoiceActivity.getBgVolume(editVoiceActivity),
                    EditVoiceActivity.getTextVolume(editVoiceActivity), 0);
        } else {
            // The text delay is scaled by 1000 before the call, e.g. a delay of 3 is passed as
            // 3000.
            EditVoiceActivity.mixVoiceWithBg(editVoiceActivity, txtPath, outputPath, EditVoiceActivity.getMixFilePath(editVoiceActivity), EditVoiceActivity.getBgVolume(editVoiceActivity),
                    EditVoiceActivity.getTextVolume(editVoiceActivity), EditVoiceActivity.getTextDelayTime(editVoiceActivity) * 1000);
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Negative values show 0, values above 100 show 95.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            // Values above 100 become 95, not 100, e.g. 120 shows 95; 100 itself passes through
            // unchanged.
            progress = 95;
        }
        EditVoiceActivity.getProgressDialog(editVoiceActivity).setProgressValue(progress);
    }

    @Override
    public void onCancel() {
        // Cancel and error close the progress dialog; onFinish does not close it.
        EditVoiceActivity.dismissProgressDialog(editVoiceActivity);
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        EditVoiceActivity.dismissProgressDialog(editVoiceActivity);
        LogUtils.log(EditVoiceActivity.class.getSimpleName(), "背景音 出错了 2 onError：" + message);
        // The raw FFmpeg message is logged and also appended to the text the user sees.
        ToastUtils.showToast("服务开小差了" + message);
    }
}

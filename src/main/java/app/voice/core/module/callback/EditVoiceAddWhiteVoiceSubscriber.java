/*
 * Feeds the progress and outcome of an FFmpeg run into EditVoiceActivity's progress dialog, and on
 * success hands outFile to the activity's export step. Finish, cancel and error each dismiss the
 * dialog first.
 */
package app.voice.core.module.callback;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * FFmpeg callbacks for appending the white-noise file to the speech. On finish the result is
 * exported like speech without music.
 */
public class EditVoiceAddWhiteVoiceSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    public final String outFile;

    public EditVoiceAddWhiteVoiceSubscriber(EditVoiceActivity activity, String outFile) {
        this.activity = activity;
        this.outFile = outFile;
    }

    @Override
    public void onFinish() {
        EditVoiceActivity.dismissProgressDialog(this.activity);
        // Export runs only on finish; cancel and error leave outFile unexported.
        EditVoiceActivity.runExportWork(this.activity, outFile);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Values outside 0..100 are ignored, so the dialog only shows a valid percentage.
        if (progress >= 0 && progress <= 100) {
            EditVoiceActivity.getProgressDialog(this.activity).setProgressValue(progress);
        }
    }

    @Override
    public void onCancel() {
        EditVoiceActivity.dismissProgressDialog(this.activity);
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        EditVoiceActivity.dismissProgressDialog(this.activity);
        LogUtils.log("EditVoiceActivity", "白噪音 出错了 onError：" + message);
        // The FFmpeg message is appended to the toast text unchanged.
        ToastUtils.showToast("服务开小差了" + message);
    }
}

/*
 * Receives callbacks from an RxFFmpeg job run for the edit voice screen. Progress updates the
 * activity's progress dialog, and finish, cancel and error each close that dialog first. On
 * finish, the activity's next-action code decides what follows: 0 plays the mix file, 1 uploads
 * it, and any other value does nothing more.
 */
package app.ui.listener;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditVoiceFfmpegSubscriber extends RxFFmpegSubscriber {

  public final EditVoiceActivity activity;

  public EditVoiceFfmpegSubscriber(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onFinish() {
    EditVoiceActivity.dismissProgressDialog(activity);
    if (EditVoiceActivity.getNextAction(activity) == 0) {
      EditVoiceActivity.runPlayAudio(activity, EditVoiceActivity.getMixFilePath(activity));
    } else if (EditVoiceActivity.getNextAction(activity) == 1) {
      EditVoiceActivity.runUploadMixFile(activity);
    }
  }

  @Override public void onProgress(int progress, long progressTime) {
    // Values outside 0 to 100 are dropped, e.g. -1 leaves the dialog showing its last value.
    if (progress >= 0 && progress <= 100) {
      EditVoiceActivity.getProgressDialog(activity).setProgressValue(progress);
    }
  }

  @Override public void onCancel() {
    EditVoiceActivity.dismissProgressDialog(activity);
    ToastUtils.showToast("已取消");
  }

  /**
   * After closing the dialog it logs the message under the EditVoiceActivity tag and shows it in
   * an error toast.
   */
  @Override public void onError(String message) {
    EditVoiceActivity.dismissProgressDialog(activity);
    LogUtils.log("EditVoiceActivity", "出错了 onError：" + message);
    ToastUtils.showToast("出错了：" + message);
  }
}

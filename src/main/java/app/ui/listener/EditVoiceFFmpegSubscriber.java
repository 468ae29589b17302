/*
 * Tracks an FFmpeg mixing run for the voice editor. Progress drives the dialog's bar, and finish,
 * cancel and error each dismiss the dialog and show a toast. On finish, the activity's next-action
 * value picks what follows.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditVoiceFFmpegSubscriber extends RxFFmpegSubscriber {

  public final EditVoiceActivity activity;

  public EditVoiceFFmpegSubscriber(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onFinish() {
    // 隐藏进度条
    EditVoiceActivity.dismissProgressDialog(activity);
    ToastUtils.showToast("合成成功");

    // 播放音乐 或者上传语音
    if (EditVoiceActivity.getNextAction(activity) == 0) {
      activity.playAudio(EditVoiceActivity.getMixFilePath(activity));
    } else if (EditVoiceActivity.getNextAction(activity) == 1) {
      activity.uploadMixFile();
    }
  }

  @Override public void onProgress(int progress, long progressTime) {
    // Values outside 0..100, such as -1, are skipped, so the bar keeps its last value.
    if (progress >= 0 && progress <= 100) {
      // 设置进度条进度
      EditVoiceActivity.getProgressDialog(activity).setProgressValue(progress);
    }
  }

  @Override public void onCancel() {
    EditVoiceActivity.dismissProgressDialog(activity);
    ToastUtils.showToast("已取消");
  }

  @Override public void onError(String errorInfo) {
    // 隐藏进度条
    EditVoiceActivity.dismissProgressDialog(activity);
    LogUtils.log("EditVoiceActivity", "出错了 onError：" + errorInfo);
    ToastUtils.showToast("服务开小差了" + errorInfo);
  }
}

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
    activity.dismissProgressDialog();
    ToastUtils.showToast("合成成功");

    // 播放音乐 或者上传语音
    if (activity.getNextAction() == 0) {
      activity.playAudio(activity.getMixFilePath());
    } else if (activity.getNextAction() == 1) {
      activity.uploadMixFile();
    }
  }

  @Override public void onProgress(int progress, long progressTime) {
    // Values outside 0..100 are dropped, so the bar is never set out of range.
    if (progress >= 0 && progress <= 100) {
      // 设置进度条进度
      activity.getProgressDialog2().setProgress(progress);
    }
  }

  @Override public void onCancel() {
    activity.dismissProgressDialog();
    ToastUtils.showToast("已取消");
  }

  @Override public void onError(String errorInfo) {
    // 隐藏进度条
    activity.dismissProgressDialog();
    LogUtils.log("EditVoiceActivity", "出错了 onError：" + errorInfo);
    ToastUtils.showToast("服务开小差了" + errorInfo);
  }
}

/*
 * Follows one FFmpeg run for the add-music dialog and, on success, hands its stored paths and
 * volume to cutBgMusicFor with a fixed start of 00:00:00. Cancel and error hide the progress view
 * and show a toast, and an error also logs the message.
 */
package app.dialog;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioAddMusicSubscriber extends RxFFmpegSubscriber {
  public final AudioAddMusicDialog dialog;

  public final String inputPath;

  public final String outputPath;

  public final String sourcePath;

  public final int volume;

  /**
   * These values are only kept until onFinish forwards them, with sourcePath filling the argument
   * that follows the start time.
   */
  public AudioAddMusicSubscriber(AudioAddMusicDialog dialog, String inputPath, String outputPath, String sourcePath, int volume) {
    this.dialog = dialog;
    this.inputPath = inputPath;
    this.outputPath = outputPath;
    this.sourcePath = sourcePath;
    this.volume = volume;
  }

  public void onCancel() {
    AudioAddMusicDialog.dismissProgress(this.dialog);
    ToastUtils.show("已取消");
  }

  public void onError(String str) {
    AudioAddMusicDialog.dismissProgress(this.dialog);
    LogUtils.log("AudioVolUpDialog", "背景音 出错了 1 onError：" + str);
    ToastUtils.show("服务开小差了" + str);
  }

  public void onFinish() {
    AudioAddMusicDialog.cutBgMusicFor(this.dialog, this.inputPath, this.outputPath, "00:00:00", this.sourcePath, this.volume);
  }

  public void onProgress(int n, long l) {
    int n2;
    // Clamps progress to the range 0 to 95, so 97 shows as 95 and -1 shows as 0.
    if (n < 0) {
      n2 = 0;
    } else {
      n2 = n;
      if (n > 95) {
        n2 = 95;
      }
    }
    AudioAddMusicDialog.getProgressDialog(this.dialog).setProgressValue(n2);
  }
}

/*
 * Follows one FFmpeg run for the add-music dialog and starts the next background-music cut step
 * when that run finishes. Progress goes to the dialog's progress view. Cancel and error both hide
 * that view and show a toast, and an error also logs the library's message.
 */
package app.dialog;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioAddMusicMixSubscriber extends RxFFmpegSubscriber {
  public final AudioAddMusicDialog dialog;
  
  /**
   * Added to the dialog's text delay to give the end value of the cut, so a delay of 3 with an
   * offset of 10 passes "3" and "13".
   */
  public final int offset;
  
  public AudioAddMusicMixSubscriber(AudioAddMusicDialog dialog, int n) {
    this.dialog = dialog;
    this.offset = n;
  }
  
  public void onCancel() {
    AudioAddMusicDialog.dismissProgress(this.dialog);
    ToastUtils.show("已取消");
  }
  
  public void onError(String str) {
    AudioAddMusicDialog.dismissProgress(this.dialog);
    LogUtils.log("AudioVolUpDialog", "背景音裁剪 出错了 onError：" + str);
    ToastUtils.show("服务开小差了" + str);
  }
  
  public void onFinish() {
    AudioAddMusicDialog owner = this.dialog;
    // The cut reads from the cut-background path and writes to the fade-background path, with both
    // bounds passed as strings alongside the text-audio path.
    AudioAddMusicDialog.cutBgMusicFor(owner, AudioAddMusicDialog.getCutBgPath(owner), AudioAddMusicDialog.getFadeBgPath(this.dialog), String.valueOf(AudioAddMusicDialog.getTextDelay(this.dialog)), String.valueOf(AudioAddMusicDialog.getTextDelay(this.dialog) + this.offset), AudioAddMusicDialog.getTextAudioPath(this.dialog));
  }
  
  public void onProgress(int n, long l) {
    int n2;
    // Negative progress shows as 0 and anything above 100 shows as 95; values from 0 to 100 pass
    // through unchanged.
    if (n < 0) {
      n2 = 0;
    } else {
      n2 = n;
      if (n > 100)
        n2 = 95; 
    } 
    AudioAddMusicDialog.getProgressDialog(this.dialog).setProgressValue(n2);
  }
}

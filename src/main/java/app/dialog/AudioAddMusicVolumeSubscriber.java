/*
 * Follows one FFmpeg run for the add-music dialog and, when it succeeds, calls mixAudioTracks to
 * combine its input with a music track at the dialog's current background volume, anchor volume
 * and text delay. Progress goes to the dialog's progress view. Cancel and error dismiss that view
 * and show a toast.
 */
package app.dialog;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioAddMusicVolumeSubscriber extends RxFFmpegSubscriber {
  public final AudioAddMusicDialog dialog;
  
  public final String inputPath;
  
  public final String outputPath;
  
  public AudioAddMusicVolumeSubscriber(AudioAddMusicDialog dialog, String inputPath, String outputPath) {
    this.dialog = dialog;
    this.inputPath = inputPath;
    this.outputPath = outputPath;
  }
  
  public void onCancel() {
    AudioAddMusicDialog.dismissProgress(this.dialog);
    ToastUtils.show("已取消");
  }
  
  public void onError(String str) {
    AudioAddMusicDialog.dismissProgress(this.dialog);
    LogUtils.log("AudioVolUpDialog", "背景音 出错了 2 onError：" + str);
    ToastUtils.show("服务开小差了" + str);
  }
  
  public void onFinish() {
    // Export mode 0 mixes against the cached music path and any other mode against the dialog's
    // output path; the remaining arguments are the same in both branches. The text delay is
    // multiplied by 1000, so 3 becomes 3000.
    if (AudioAddMusicDialog.getExportMode(this.dialog) == 0) {
      AudioAddMusicDialog owner = this.dialog;
      AudioAddMusicDialog.mixAudioTracks(owner, this.inputPath, this.outputPath, AudioAddMusicDialog.getCachedMusicPath(owner), AudioAddMusicDialog.getBgVolume(this.dialog), AudioAddMusicDialog.getAnchorVolume(this.dialog), AudioAddMusicDialog.getTextDelay(this.dialog) * 1000);
    } else {
      AudioAddMusicDialog owner = this.dialog;
      AudioAddMusicDialog.mixAudioTracks(owner, this.inputPath, this.outputPath, AudioAddMusicDialog.getOutputPath(owner), AudioAddMusicDialog.getBgVolume(this.dialog), AudioAddMusicDialog.getAnchorVolume(this.dialog), AudioAddMusicDialog.getTextDelay(this.dialog) * 1000);
    } 
  }
  
  public void onProgress(int n, long l) {
    // A value above 100 shows as 95 and a value below 0 shows as 0; both checks can never fire for
    // the same value.
    int n2 = n;
    if (n > 100)
      n2 = 95; 
    if (n < 0)
      n2 = 0; 
    AudioAddMusicDialog.getProgressDialog(this.dialog).setProgressValue(n2);
  }
}

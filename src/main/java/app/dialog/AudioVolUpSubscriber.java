/*
 * Follows the FFmpeg volume-boost run for AudioVolUpDialog and drives a CircleDialog progress
 * ring, which it dismisses on cancel, error and finish. On finish, the dialog's export mode
 * chooses between previewing the output file and showing a reminder with the saved location.
 * PrefUtils then records which of the two happened, under the same label.
 */
package app.dialog;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import common.util.PrefUtils;
import app.common.JsonUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class AudioVolUpSubscriber extends RxFFmpegSubscriber {
  public final AudioVolUpDialog dialog;

  public final CircleDialog circleDialog;

  public final String outputPath;

  public AudioVolUpSubscriber(AudioVolUpDialog dialog, CircleDialog circleDialog, String str) {
    this.dialog = dialog;
    this.circleDialog = circleDialog;
    this.outputPath = str;
  }

  public void onCancel() {
    ToastUtils.show("已取消");
    this.circleDialog.dismiss();
  }

  public void onError(String str) {
    this.circleDialog.dismiss();
    LogUtils.log("AudioVolUpDialog", "提升音质 出错了 onError：" + str);
    ToastUtils.show("修改失败：" + str);
  }

  public void onFinish() {
    this.circleDialog.dismiss();
    String str = "音量放大";
    // Mode 0 plays outputPath as a preview. Any other mode shows a reminder whose path joins a
    // fixed folder prefix, the dialog's file name and ".mp3".
    if (AudioVolUpDialog.getExportMode(this.dialog) == 0) {
      AudioVolUpDialog.playFile(this.dialog, this.outputPath);
      PrefUtils.recordPreview(str);
    } else {
      StringBuilder builder = JsonUtils.newBuilder("存储卡/0_peiyin_file/").append(AudioVolUpDialog.getFileName(this.dialog));
      builder.append(".mp3");
      AudioVolUpDialog.showRemindDialog(this.dialog, builder.toString());
      PrefUtils.recordExport(str);
    }
  }

  public void onProgress(int n, long l) {
    int n2;
    // Negative progress shows as 0 and anything over 100 shows as 95; values from 0 to 100 are
    // passed to the ring as they are.
    if (n < 0) {
      n2 = 0;
    } else {
      n2 = n;
      if (n > 100) {
        n2 = 95;
      }
    }
    this.circleDialog.setProgressValue(n2);
  }
}

/*
 * Receives RxFFmpeg callbacks for a job whose output file then goes on to the activity's
 * text-volume step. Cancel and error close the loading dialog. onFinish does not dismiss it; it
 * only hands outputPath to the activity.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditRecordVoiceFinishSubscriber extends RxFFmpegSubscriber {
  public final EditRecordVoiceActivity editRecordVoiceActivity;

  /**
   * Path of the file this job writes, fixed at construction and passed on in onFinish.
   */
  public final String outputPath;

  public EditRecordVoiceFinishSubscriber(EditRecordVoiceActivity editRecordVoiceActivity,
      String outputPath) {
    this.editRecordVoiceActivity = editRecordVoiceActivity;
    this.outputPath = outputPath;
  }

  @Override
  public void onCancel() {
    ToastUtils.show("已取消");
    EditRecordVoiceActivity.getLoadingDialog(editRecordVoiceActivity).dismiss();
  }

  @Override
  public void onError(String s) {
    EditRecordVoiceActivity.getLoadingDialog(editRecordVoiceActivity).dismiss();
    LogUtils.log("EditRecordVoiceActivity", "音频制作出错了 onError：" + s);
    ToastUtils.show("音频制作出错了！");
  }

  @Override
  public void onFinish() {
    EditRecordVoiceActivity.applyTextVolumeFor(editRecordVoiceActivity, outputPath);
  }

  @Override
  public void onProgress(int progress, long progressTime) {
    // Out-of-range progress is clamped to a fixed 90 instead of dropped, so -1 and 120 both
    // display 90.
    if (progress > 100 || progress < 0) {
      progress = 90;
    }
    EditRecordVoiceActivity.getLoadingDialog(editRecordVoiceActivity).setProgressValue(progress);
  }
}

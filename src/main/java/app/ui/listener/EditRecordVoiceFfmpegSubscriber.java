/*
 * Receives RxFFmpeg callbacks for a compose job on the record editing screen. It moves the loading
 * dialog's progress and closes the dialog on cancel, error or finish. On finish the activity's
 * compose mode picks the next step: mode 0 plays the mixed file, and mode 1 uploads the TTS music
 * file as mp3.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class EditRecordVoiceFfmpegSubscriber extends RxFFmpegSubscriber {
  public final EditRecordVoiceActivity activity;

  public EditRecordVoiceFfmpegSubscriber(EditRecordVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
    ToastUtils.show("已取消");
  }

  @Override
  public void onError(String s) {
    EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
    // The raw error text goes both to the log and into the toast, so the user sees the FFmpeg
    // message.
    LogUtils.log("EditRecordVoiceActivity","出错了 onError："+s);
    ToastUtils.show("出错了："+s);
  }

  @Override
  public void onFinish() {
    EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
    if (EditRecordVoiceActivity.getComposeMode(activity) == 0) {
      EditRecordVoiceActivity.playAudioFor(activity, EditRecordVoiceActivity.getMixedFilePath(activity));
    } else if (EditRecordVoiceActivity.getComposeMode(activity) == 1) {
      EditRecordVoiceActivity.uploadAudioFor(activity, EditRecordVoiceActivity.getTtsMusicFile(activity), "mp3");
    }
  }

  @Override
  public void onProgress(int progress, long progressTime) {
    // Progress outside 0..100 is dropped, so a value like -1 or 120 leaves the dialog showing its
    // last valid value.
    if (0 <= progress && progress <= 100) {
      EditRecordVoiceActivity.getLoadingDialog(activity).setProgressValue(progress);
    }
  }
}

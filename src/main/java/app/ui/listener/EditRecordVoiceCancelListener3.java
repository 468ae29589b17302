/*
 * When its dialog is cancelled, stops the running RxFFmpeg job through the library's shared
 * instance.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditRecordVoiceCancelListener3 implements DialogInterface.OnCancelListener {
  public EditRecordVoiceCancelListener3(EditRecordVoiceActivity editRecordVoiceActivity) {
  }

  @Override public void onCancel(DialogInterface dialog) {
    RxFFmpegInvoke.getInstance().exit();
  }
}

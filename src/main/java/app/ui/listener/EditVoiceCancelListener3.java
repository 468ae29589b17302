/*
 * When the dialog is cancelled, it stops the running RxFFmpeg command through the shared
 * RxFFmpegInvoke instance. The activity passed in is not kept.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditVoiceCancelListener3 implements DialogInterface.OnCancelListener {
  public EditVoiceCancelListener3(EditVoiceActivity activity) {
  }

  @Override public void onCancel(DialogInterface dialog) {
    RxFFmpegInvoke.getInstance().exit();
  }
}

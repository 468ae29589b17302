/*
 * When the dialog is cancelled, it calls exit on the shared RxFFmpegInvoke instance to stop the
 * current command. The constructor ignores its activity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class EditVoiceExitListener implements DialogInterface.OnCancelListener {
  public EditVoiceExitListener(EditVoiceActivity activity) {
  }

  @Override public void onCancel(DialogInterface dialog) {
    RxFFmpegInvoke.getInstance().exit();
  }
}

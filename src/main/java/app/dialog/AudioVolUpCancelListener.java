/*
 * When the volume-boost dialog is cancelled, stops the running FFmpeg command by calling exit on
 * the RxFFmpegInvoke singleton.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioVolUpCancelListener implements DialogInterface.OnCancelListener {
  public AudioVolUpCancelListener(AudioVolUpDialog dialog) {
  }

  public void onCancel(DialogInterface dialogInterface) {
    RxFFmpegInvoke.getInstance().exit();
  }
}

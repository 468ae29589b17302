/*
 * Stops the running FFmpeg command through the shared RxFFmpegInvoke instance whenever the audio
 * cut dialog is cancelled.
 */
package app.dialog;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioCutCancelListener implements DialogInterface.OnCancelListener {
   public AudioCutCancelListener(AudioCutDialog dialog){
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      RxFFmpegInvoke.getInstance().exit();
   }
}

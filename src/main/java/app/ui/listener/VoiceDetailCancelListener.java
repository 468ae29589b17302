/*
 * When its dialog is cancelled, stops the running RxFFmpeg job through the library's shared
 * instance.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class VoiceDetailCancelListener implements DialogInterface.OnCancelListener {
  public VoiceDetailCancelListener(VoiceDetailActivity voiceDetailActivity) {
  }

  @Override public void onCancel(DialogInterface dialog) {
    RxFFmpegInvoke.getInstance().exit();
  }
}

/*
 * Starts playback as soon as MediaPlayer is prepared and puts the stop label on tvPlay, which the
 * completion listener later resets.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;

public class AudioVolUpPreparedListener implements MediaPlayer.OnPreparedListener {
  public final AudioVolUpDialog dialog;

  public AudioVolUpPreparedListener(AudioVolUpDialog dialog) {
    this.dialog = dialog;
  }

  public void onPrepared(MediaPlayer mediaPlayer) {
    mediaPlayer.start();
    this.dialog.tvPlay.setText("停止");
  }
}

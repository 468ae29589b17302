/*
 * Starts playback as soon as MediaPlayer has finished preparing, then puts the stop label on
 * tvPlay, which the completion listener later reverts.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

public class AudioAddMusicPreparedListener implements MediaPlayer.OnPreparedListener {
  public final AudioAddMusicDialog dialog;

  public AudioAddMusicPreparedListener(AudioAddMusicDialog dialog) {
    this.dialog = dialog;
  }

  public void onPrepared(MediaPlayer mediaPlayer) {
    mediaPlayer.start();
    this.dialog.tvPlay.setText("停止");
  }
}

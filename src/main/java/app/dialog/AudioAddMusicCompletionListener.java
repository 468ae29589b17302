/*
 * Once MediaPlayer reaches the end of the track, clears the dialog's playing flag and puts the
 * preview label back on tvPlay, undoing what the prepared listener set.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;

public class AudioAddMusicCompletionListener implements MediaPlayer.OnCompletionListener {
  public final AudioAddMusicDialog dialog;

  public AudioAddMusicCompletionListener(AudioAddMusicDialog dialog) {
    this.dialog = dialog;
  }

  public void onCompletion(MediaPlayer mediaPlayer) {
    AudioAddMusicDialog.setPlayingState(this.dialog, false);
    this.dialog.tvPlay.setText("修改并试听");
  }
}

/*
 * Once MediaPlayer reaches the end of the track, marks AudioVolUpDialog as not playing and puts
 * the preview label back on tvPlay, undoing the prepared listener's change.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;

public class AudioVolUpCompletionListener implements MediaPlayer.OnCompletionListener {
  public final AudioVolUpDialog dialog;

  public AudioVolUpCompletionListener(AudioVolUpDialog dialog) {
    this.dialog = dialog;
  }

  public void onCompletion(MediaPlayer mediaPlayer) {
    AudioVolUpDialog.setPlaying(this.dialog, false);
    this.dialog.tvPlay.setText("修改并试听");
  }
}

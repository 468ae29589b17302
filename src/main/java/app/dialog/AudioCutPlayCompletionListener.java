/*
 * When preview playback ends, clears the dialog's playing flag and restores the play button label,
 * so the next tap starts a fresh preview.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;

public class AudioCutPlayCompletionListener implements MediaPlayer.OnCompletionListener {
   public final AudioCutDialog dialog;

   public AudioCutPlayCompletionListener(AudioCutDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      AudioCutDialog.setPlaying(this.dialog, false);
      this.dialog.tvPlay.setText("剪裁试听");
   }
}

/*
 * Polls the cut dialog's MediaPlayer while playback runs, posting message 100 to its handler once
 * per progress interval. The loop stops once the player is null or no longer playing.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;

public class AudioCutProgressRunnable implements Runnable {
   public final AudioCutDialog dialog;

   public AudioCutProgressRunnable(AudioCutDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void run() {
      try {
         while(AudioCutDialog.getMediaPlayer(this.dialog) != null && AudioCutDialog.getMediaPlayer(this.dialog).isPlaying()) {
            AudioCutDialog.getHandler(this.dialog).sendEmptyMessage(100);
            Thread.sleep(AudioCutDialog.getProgressInterval(this.dialog));
         }
      } catch (Exception e) {
         // Any exception, such as an interrupted sleep, ends the polling loop.
         e.printStackTrace();
      }

   }
}

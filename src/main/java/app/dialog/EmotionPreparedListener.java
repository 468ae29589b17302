/*
 * Starts playback once the MediaPlayer is prepared, then sets the playing item's status to 2 and
 * refreshes the adapter.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.bean.EmotionListBean;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;

public class EmotionPreparedListener implements MediaPlayer.OnPreparedListener {
   public final EmotionDialog dialog;

   public EmotionPreparedListener(EmotionDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onPrepared(MediaPlayer player) {
      player.start();
      ((EmotionListBean) EmotionDialog.getEmotions(this.dialog).get(EmotionDialog.getPlayingIndex(this.dialog))).setPlayStatus(2);
      EmotionDialog.getAdapter(this.dialog).notifyDataSetChanged();
   }
}

/*
 * When an emotion sample finishes playing, sets the playing item's status to 0 and refreshes the
 * list adapter so that row redraws.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.bean.EmotionListBean;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;

public class EmotionCompletionListener implements MediaPlayer.OnCompletionListener {
   public final EmotionDialog dialog;

   public EmotionCompletionListener(EmotionDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      // Skips the update on an empty list or an index past the end, which would otherwise throw.
      // For example, index 3 with 3 items is skipped.
      if(EmotionDialog.getEmotions(this.dialog).size() > 0 && EmotionDialog.getPlayingIndex(this.dialog) < EmotionDialog.getEmotions(this.dialog).size()) {
         ((EmotionListBean)EmotionDialog.getEmotions(this.dialog).get(EmotionDialog.getPlayingIndex(this.dialog))).setPlayStatus(0);
         EmotionDialog.getAdapter(this.dialog).notifyDataSetChanged();
      }

   }
}

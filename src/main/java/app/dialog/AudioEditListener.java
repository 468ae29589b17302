/*
 * Scroll listener for AudioEditView that keeps a reference to the owning AudioCutDialog.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.widget.AudioEditView;

public class AudioEditListener implements AudioEditView.OnScrollListener {
   public final AudioCutDialog dialog;

   public AudioEditListener(AudioCutDialog dialog) {
      this.dialog = dialog;
   }

}

/*
 * Confirm handler for the Remind2Dialog shown from the audio cut dialog. Confirming only dismisses
 * the reminder.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class Remind2DialogListener2 implements Remind2Dialog.OnRemind2ClickListener {
   public final Remind2Dialog remind2Dialog;

   public Remind2DialogListener2(AudioCutDialog audioCutDialog, Remind2Dialog remind2Dialog) {
      this.remind2Dialog = remind2Dialog;
   }

   @Override
   public void onSure() {
      this.remind2Dialog.dismiss();
   }
}

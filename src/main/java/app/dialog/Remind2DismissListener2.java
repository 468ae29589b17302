/*
 * Handles the confirm action of a reminder dialog by dismissing that dialog. It takes no other
 * action on confirm.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class Remind2DismissListener2 implements Remind2Dialog.OnRemind2ClickListener {
  public final Remind2Dialog dialog;

  public Remind2DismissListener2(AudioVolUpDialog volUpDialog, Remind2Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSure() {
    dialog.dismiss();
  }
}

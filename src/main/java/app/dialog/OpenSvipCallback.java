/*
 * Handles the two choices of an OpenSvipDialog raised from AudioVolUpDialog, using the volume
 * dialog only to supply a context.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class OpenSvipCallback implements OpenSvipDialog.OnSvipClickListener {
  public final OpenSvipDialog svipDialog;

  public final AudioVolUpDialog volUpDialog;

  public OpenSvipCallback(AudioVolUpDialog volUpDialog, OpenSvipDialog svipDialog) {
    this.volUpDialog = volUpDialog;
    this.svipDialog = svipDialog;
  }

  /**
   * Opens MyVipActivity with the volume dialog's context and the argument 1, then dismisses the
   * prompt; onClose only dismisses it.
   */
  @Override // com.yz.studio.mfpyzs.dialog.OpenSvipDialog.OnSvipClickListener
  public void onOpen() {
    MyVipActivity.startVipActivity(AudioVolUpDialog.getDialogContext(this.volUpDialog), 1);
    this.svipDialog.dismiss();
  }

  @Override // com.yz.studio.mfpyzs.dialog.OpenSvipDialog.OnSvipClickListener
  public void onClose() {
    this.svipDialog.dismiss();
  }
}

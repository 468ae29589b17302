/*
 * Keeps the tips dialog given at construction for the tips callback interface; the activity
 * argument is not stored.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.dialog.MakeTipsDialog;

public class MakeTipsDialogCallback implements MakeTipsDialog.MakeTipsCallback {
  public final MakeTipsDialog makeTipsDialog;

  public MakeTipsDialogCallback(MakeTtsActivity makeTtsActivity, MakeTipsDialog makeTipsDialog) {
    this.makeTipsDialog = makeTipsDialog;
  }
}

/*
 * Holds the TTS screen and the seekbar dialog for the seekbar confirm listener interface; this
 * class defines no methods of its own.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.dialog.SeekbarDialog;

public class MakeTtsSeekbarCallback implements SeekbarDialog.OnSeekbarConfirmListener {
  public final MakeTtsActivity activity;

  public final SeekbarDialog dialog;

  public MakeTtsSeekbarCallback(MakeTtsActivity makeTtsActivity, SeekbarDialog seekbarDialog) {
    this.activity = makeTtsActivity;
    this.dialog = seekbarDialog;
  }

}

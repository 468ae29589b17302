/*
 * Holds the recording activity and its delete dialog for the BottomDelListener interface; no
 * listener methods are overridden in this class.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.dialog.BottomDelDialog;

public class SoundRecordDeleteListener implements BottomDelDialog.BottomDelListener {

  public final SoundRecordActivity activity;

  public final BottomDelDialog dialog;

  public SoundRecordDeleteListener(SoundRecordActivity activity, BottomDelDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

}

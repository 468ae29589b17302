/*
 * Confirm handler for Remind2Dialog that only dismisses the dialog it was built with; the activity
 * argument is not stored.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class RecordRemindDismiss implements Remind2Dialog.OnRemind2ClickListener {
  public final Remind2Dialog dialog;

  public RecordRemindDismiss(RecordFolderActivity activity, Remind2Dialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onSure() {
    dialog.dismiss();
  }
}

/*
 * Confirm handler for a one-button Remind2Dialog that only dismisses the dialog; the
 * ExportActivity argument is accepted but not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class DismissDialogListener implements Remind2Dialog.OnRemind2ClickListener {
   public final Remind2Dialog dialog;

    public DismissDialogListener(ExportActivity exportActivity, Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        this.dialog.dismiss();
    }
}

/*
 * Handles the confirm button of a Remind2Dialog by dismissing it; the AudioFormatConversionDialog
 * argument is not stored or used.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class Remind2DialogDismissListener implements Remind2Dialog.OnRemind2ClickListener {
    public final Remind2Dialog remindDialog;
    public Remind2DialogDismissListener(AudioFormatConversionDialog dialog, Remind2Dialog remindDialog) {
        this.remindDialog = remindDialog;
    }

    @Override
    public void onSure() {
        remindDialog.dismiss();
    }
}

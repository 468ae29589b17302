/*
 * Handles the confirm button of a Remind2Dialog by dismissing that dialog; nothing else, including
 * the AudioModifyDialog, is touched.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class AudioModifyRemindDismissListener implements Remind2Dialog.OnRemind2ClickListener {
    public final Remind2Dialog remindDialog;

    public AudioModifyRemindDismissListener(AudioModifyDialog audioModifyDialog, Remind2Dialog remindDialog) {
        this.remindDialog = remindDialog;
    }

    @Override
    public void onSure() {
        remindDialog.dismiss();
    }
}

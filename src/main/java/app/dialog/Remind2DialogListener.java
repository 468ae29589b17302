/*
 * Confirming the second reminder dialog only dismisses it; no other state is touched here.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class Remind2DialogListener implements Remind2Dialog.OnRemind2ClickListener {
    public final Remind2Dialog dialog;

    public Remind2DialogListener(AudioAddMusicDialog audioDialog, Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

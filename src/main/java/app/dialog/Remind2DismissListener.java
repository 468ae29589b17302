/*
 * Confirm handler for a Remind2Dialog. onSure only dismisses the Remind2Dialog given to the
 * constructor and takes no further action.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class Remind2DismissListener implements Remind2Dialog.OnRemind2ClickListener{
    public final Remind2Dialog dialog;

    public Remind2DismissListener(AudioChangeDialog acd, Remind2Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

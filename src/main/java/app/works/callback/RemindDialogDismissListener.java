/*
 * Confirm handler for a Remind2Dialog that only dismisses the dialog; the fragment given to the
 * constructor is not stored.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class RemindDialogDismissListener implements Remind2Dialog.OnRemind2ClickListener {

    public final Remind2Dialog dialog;

    public RemindDialogDismissListener(TtsWorkFragment fragment, Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

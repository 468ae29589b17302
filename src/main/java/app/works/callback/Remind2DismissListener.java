/*
 * Closes the reminder dialog it was built with when the user confirms; the fragment argument is
 * not stored.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class Remind2DismissListener implements Remind2Dialog.OnRemind2ClickListener {

    public final Remind2Dialog dialog;

    public Remind2DismissListener(RecordWorkFragment fragment, Remind2Dialog remind2Dialog) {
        this.dialog = remind2Dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

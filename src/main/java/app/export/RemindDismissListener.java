/*
 * Confirm handler for a Remind2Dialog shown from the example list: confirming only closes the
 * dialog.
 */
package app.export;

import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

public class RemindDismissListener implements Remind2Dialog.OnRemind2ClickListener {
    /**
     * Held so that onSure can dismiss the same dialog instance this listener was built with.
     */
    public final Remind2Dialog dialog;

    public RemindDismissListener(ExampleListFragment fragment, Remind2Dialog remind2Dialog) {
        this.dialog = remind2Dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

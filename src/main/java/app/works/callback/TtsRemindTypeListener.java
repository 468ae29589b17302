/*
 * Confirm and cancel handler for a remind dialog about the fragment's current work. Confirm sets
 * the action type to "5", reloads that work's detail, and then dismisses the dialog. Cancel only
 * dismisses it.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class TtsRemindTypeListener implements RemindDialog.OnRemindClickListener {
    public final TtsWorkFragment fragment;
    public final RemindDialog dialog;

    public TtsRemindTypeListener(TtsWorkFragment fragment, RemindDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        // Set before loadWorkDetail so the load starts with this action type in place.
        TtsWorkFragment.setActionType(fragment, "5");
        TtsWorkFragment.loadWorkDetail(fragment, TtsWorkFragment.getWorksId(fragment));
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

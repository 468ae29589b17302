/*
 * Button callbacks for the remove-account confirmation dialog. Both buttons close the dialog; only
 * confirm goes on to request account deletion.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SecurityActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class SecurityRemindListener implements RemindDialog.OnRemindClickListener {
    public final SecurityActivity activity;

    public SecurityRemindListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        // The dialog is dismissed before the request starts, so it is closed while the request
        // runs. The response is handled by a separate consumer.
        SecurityActivity.getRemoveAccountDialog(activity).dismiss();
        SecurityActivity.requestDeleteAccount(activity);
    }

    @Override
    public void onCancel() {
        SecurityActivity.getRemoveAccountDialog(activity).dismiss();
    }
}

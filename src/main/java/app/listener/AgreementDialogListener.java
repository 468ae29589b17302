/*
 * Holds the activity and the agreement dialog for that dialog's bottom-button callback; only the
 * two references are stored.
 */
package app.listener;

import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.dialog.AgreementDialog;

public class AgreementDialogListener implements AgreementDialog.OnBottomClickListener {
    public final BaseActivity activity;
    public final AgreementDialog dialog;

    public AgreementDialogListener(BaseActivity activity, AgreementDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}

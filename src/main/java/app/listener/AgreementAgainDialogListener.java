/*
 * Holds the activity and the repeat-agreement dialog for that dialog's bottom-button callback; the
 * class only stores these two references.
 */
package app.listener;

import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;

public class AgreementAgainDialogListener implements AgreementAgainDialog.OnBottomClickListener {
    public final BaseActivity activity;
    public final AgreementAgainDialog dialog;

    public AgreementAgainDialogListener(BaseActivity activity, AgreementAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}

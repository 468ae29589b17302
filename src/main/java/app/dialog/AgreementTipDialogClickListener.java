package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class AgreementTipDialogClickListener extends b_2 {
    public final AgreementTipDialog dialog;
    public AgreementTipDialogClickListener(AgreementTipDialog_ViewBinding target, AgreementTipDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}

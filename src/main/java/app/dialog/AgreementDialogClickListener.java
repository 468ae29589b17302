package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.AgreementDialog;
import com.yz.studio.mfpyzs.dialog.AgreementDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class AgreementDialogClickListener extends b_2 {
    public final AgreementDialog dialog;
    public AgreementDialogClickListener(AgreementDialog_ViewBinding target, AgreementDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}

package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.AgreementPerDialog;
import com.yz.studio.mfpyzs.dialog.AgreementPerDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class AgreementPerDialogClickListener extends b_2 {
    public final AgreementPerDialog dialog;
    public AgreementPerDialogClickListener(AgreementPerDialog_ViewBinding target, AgreementPerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}

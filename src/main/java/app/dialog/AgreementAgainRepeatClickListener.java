package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class AgreementAgainRepeatClickListener extends b_2 {
    public final AgreementAgainDialog dialog;
    public AgreementAgainRepeatClickListener(AgreementAgainDialog_ViewBinding target, AgreementAgainDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}

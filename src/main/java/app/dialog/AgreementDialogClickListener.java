/*
 * Forwards debounced clicks on views bound to an AgreementDialog to the dialog's onClick(View),
 * with the clicked view as argument.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AgreementDialog;
import com.yz.studio.mfpyzs.dialog.AgreementDialog_ViewBinding;

public class AgreementDialogClickListener extends DebouncingOnClickListener {
    public final AgreementDialog dialog;
    public AgreementDialogClickListener(AgreementDialog_ViewBinding target, AgreementDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // The debouncing base class decides whether this runs, so rapid repeat taps are dropped
        // before reaching the dialog.
        dialog.onClick(v);
    }
}

/*
 * Forwards debounced clicks on views bound to an AgreementTipDialog into the dialog's
 * onClick(View), with the clicked view as argument.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog_ViewBinding;

public class AgreementTipDialogClickListener extends DebouncingOnClickListener {
    public final AgreementTipDialog dialog;
    public AgreementTipDialogClickListener(AgreementTipDialog_ViewBinding target, AgreementTipDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Invoked by the ButterKnife base class only for clicks that pass its debounce, not for
        // quick repeats.
        dialog.onClick(v);
    }
}

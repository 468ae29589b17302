/*
 * Same forwarding as AgreementAgainClickListener: a debounced click on a bound view reaches
 * AgreementAgainDialog.onClick with that view as argument.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog_ViewBinding;

public class AgreementAgainRepeatClickListener extends DebouncingOnClickListener {
    public final AgreementAgainDialog dialog;
    public AgreementAgainRepeatClickListener(AgreementAgainDialog_ViewBinding target, AgreementAgainDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // The dialog is fixed at construction, so every click this listener accepts goes to the
        // same dialog instance.
        dialog.onClick(v);
    }
}

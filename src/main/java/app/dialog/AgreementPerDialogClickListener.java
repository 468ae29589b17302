/*
 * Sends debounced clicks on views bound to an AgreementPerDialog into that dialog's onClick(View),
 * keeping the clicked view as argument.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AgreementPerDialog;
import com.yz.studio.mfpyzs.dialog.AgreementPerDialog_ViewBinding;

public class AgreementPerDialogClickListener extends DebouncingOnClickListener {
    public final AgreementPerDialog dialog;
    public AgreementPerDialogClickListener(AgreementPerDialog_ViewBinding target, AgreementPerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Runs once the ButterKnife base class accepts the click, so quick repeated taps do not
        // reach the dialog.
        dialog.onClick(v);
    }
}

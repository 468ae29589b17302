/*
 * Forwards debounced clicks on views bound to an UpdateDialog into the dialog's onClick(View) with
 * the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.UpdateDialog;
import com.yz.studio.mfpyzs.dialog.UpdateDialog_ViewBinding;

public class UpdateDialogClickListener extends DebouncingOnClickListener {
    public final UpdateDialog dialog;
    public UpdateDialogClickListener(UpdateDialog_ViewBinding target, UpdateDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Runs only after the ButterKnife base class lets the click through its debounce.
        dialog.onClick(v);
    }
}

/*
 * Routes debounced clicks to InvoiceDialog.onClick(View), the same single handler the other
 * invoice listeners call.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.InvoiceDialog;
import com.yz.studio.mfpyzs.dialog.InvoiceDialog_ViewBinding;

public class InvoiceDialogPressListener extends DebouncingOnClickListener {
    public final InvoiceDialog dialog;
    public InvoiceDialogPressListener(InvoiceDialog_ViewBinding target, InvoiceDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Only the clicked view is forwarded; the binding passed to the constructor is not kept.
        dialog.onClick(v);
    }
}

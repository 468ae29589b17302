package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.InvoiceDialog;
import com.yz.studio.mfpyzs.dialog.InvoiceDialog_ViewBinding;

/**
 * Passes each view event to the dialog's onClick; the view binding argument is not stored.
 */
public class InvoiceDialogClickListener extends b_2 {
    public final InvoiceDialog dialog;
    public InvoiceDialogClickListener(InvoiceDialog_ViewBinding target, InvoiceDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}

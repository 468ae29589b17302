/*
 * Debounced click handler for the invoice-details screen's bound views. Each click is passed as-is
 * to the activity's onClick, and the binding target is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;
import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity_ViewBinding;

public class InvoiceDetailsClickListener extends DebouncingOnClickListener {
    public final InvoiceDetailsActivity activity;

    public InvoiceDetailsClickListener(InvoiceDetailsActivity_ViewBinding target, InvoiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onClick(p);
    }
}

/*
 * A debounced click listener: each click that DebouncingOnClickListener lets through goes to
 * doClick, which passes the clicked view to the held InvoiceActivity's onClick, so the activity
 * picks the action by that view.
 */
package common.studio.dubbing.app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.activity.InvoiceActivity_ViewBinding;

public class InvoiceActivityApplyListener extends DebouncingOnClickListener {

    public final InvoiceActivity activity;

    public InvoiceActivityApplyListener(InvoiceActivity_ViewBinding invoiceActivity_viewBinding, InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The apply button opens the invoice form for the checked orders.
        activity.onClick(v);
    }

}

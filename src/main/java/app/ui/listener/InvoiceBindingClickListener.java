/*
 * Routes invoice-screen clicks, after the base class drops rapid repeats, into the activity's
 * shared onClick. Only the activity reference is kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.activity.InvoiceActivity_ViewBinding;

public class InvoiceBindingClickListener extends DebouncingOnClickListener {

    public final InvoiceActivity activity;

    public InvoiceBindingClickListener(InvoiceActivity_ViewBinding invoiceActivity_viewBinding, InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

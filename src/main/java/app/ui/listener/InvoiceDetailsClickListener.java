package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;
import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity_ViewBinding;

/**
 * Forwards the clicked view to InvoiceDetailsActivity.onClick, which decides what the click does.
 */
public class InvoiceDetailsClickListener extends b_2 {
    public final InvoiceDetailsActivity activity;

    public InvoiceDetailsClickListener(InvoiceDetailsActivity_ViewBinding target, InvoiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        this.activity.onClick(p);
    }
}

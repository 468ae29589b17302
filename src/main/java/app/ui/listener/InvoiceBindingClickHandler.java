package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.activity.InvoiceActivity_ViewBinding;

/**
 * Sends every click it receives to InvoiceActivity.onClick; the binding argument is not stored.
 */
public class InvoiceBindingClickHandler extends ViewClickListener {

    public final InvoiceActivity activity;

    public InvoiceBindingClickHandler(InvoiceActivity_ViewBinding invoiceActivity_viewBinding, InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        // The activity decides what to do from the view that was clicked.
        activity.onClick(view);
    }

}

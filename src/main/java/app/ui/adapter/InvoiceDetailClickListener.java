/*
 * Opens the invoice details screen for one record when clicked, passing the adapter's context and
 * the record's crgid to InvoiceDetailsActivity.start. The adapter is used only for its context.
 */
package app.ui.adapter;

import android.view.View;

import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;
import com.yz.studio.mfpyzs.adapter.InvoiceRecycleViewAdapter;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

//查看发票
public class InvoiceDetailClickListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse2.ModelBean.ListBean bean;

    public InvoiceDetailClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse2.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        InvoiceDetailsActivity.start(adapter.context, bean.getCrgid());
    }
}

/*
 * Starts the invoice details screen for a record on click, using the adapter's context and the
 * record's crgid. Its action is the same as that of InvoiceDetailClickListener.
 */
package app.ui.adapter;

import android.view.View;

import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;
import com.yz.studio.mfpyzs.adapter.InvoiceRecycleViewAdapter;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

//进入详情
public class InvoiceItemClickListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse2.ModelBean.ListBean bean;

    public InvoiceItemClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse2.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        InvoiceDetailsActivity.start(adapter.context, bean.getCrgid());
    }
}

/*
 * Toggles the selected flag of one invoice record when its check control is clicked. It then
 * redraws the whole list through the adapter and, if the adapter has a load-all listener set,
 * calls it so the owner can react to the new selection.
 */
package app.ui.adapter;

import android.view.View;

import com.yz.studio.mfpyzs.adapter.InvoiceRecycleViewAdapter;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

//选中
public class InvoiceCheckClickListener implements View.OnClickListener {

    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse2.ModelBean.ListBean bean;

    public InvoiceCheckClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse2.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        bean.setCheck(!bean.isCheck());
        adapter.notifyDataSetChanged();
        InvoiceRecycleViewAdapter.InvoiceLoadAllListener loadAllListener = adapter.loadAllListener;
        if (null != loadAllListener) {
            loadAllListener.onLoadAll();
        }
    }
}

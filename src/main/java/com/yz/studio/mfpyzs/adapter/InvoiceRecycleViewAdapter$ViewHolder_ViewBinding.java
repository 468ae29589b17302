/*
 * Fills the six view fields of an invoice-list row holder from its inflated layout, looking up
 * each id and casting the view to the declared type. The holder's ButterKnife.bind call reaches
 * this class by its name, and the adapter's onBindViewHolder relies on every field being set.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class InvoiceRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InvoiceRecycleViewAdapter$ViewHolder_ViewBinding(InvoiceRecycleViewAdapter.ViewHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGoldNumber = Utils.findRequiredViewAsType(source, R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        target.img_invoice_state = Utils.findRequiredViewAsType(source, R.id.img_invoice_state, "field 'img_invoice_state'", ImageView.class);
        target.tvLoadAll = Utils.findRequiredViewAsType(source, R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
        target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    }

    /**
     * Releases nothing, so the references last as long as the holder.
     */
    @Override
    public void unbind() {
    }
}

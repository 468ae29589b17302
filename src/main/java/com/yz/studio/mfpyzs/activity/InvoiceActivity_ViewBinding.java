/*
 * Binds the invoice-list screen: it looks up each view by resource id, stores most of them in the
 * given InvoiceActivity's fields, and attaches click listeners to four views. Each listener is
 * built with both this binding and the target activity. ButterKnife's required lookups throw when
 * an id is missing or the view has the wrong type, and the quoted field description goes into that
 * error message.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.studio.dubbing.app.listener.InvoiceActivityApplyListener;
import app.ui.listener.InvoiceBindingClickAction;
import app.ui.listener.InvoiceBindingClickHandler;
import app.ui.listener.InvoiceBindingClickListener;

public class InvoiceActivity_ViewBinding implements Unbinder {
    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        // The back row is cast to check its type, but only its click listener is kept; the cast
        // result is never stored on the target.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        InvoiceBindingClickListener invoiceBindingClickListener = new InvoiceBindingClickListener(this, target);
        view.setOnClickListener(invoiceBindingClickListener);
        // The title id comes from butterknife.R, not the app's R, so the layout must use that id
        // for the title view.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The selected-count and selected-total text views are stored on the target.
        target.tv_check_num = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tv_check_num'", TextView.class);
        target.tv_check_money = Utils.findRequiredViewAsType(source, R.id.tv_check_money, "field 'tv_check_money'", TextView.class);
        // The check-all icon is both stored on the target and made clickable, unlike the
        // surrounding row.
        View view2 = Utils.findRequiredView(source, R.id.img_check_all, "field 'img_check_all' and method 'onClick'");
        target.img_check_all = Utils.castView(view2, R.id.img_check_all, "field 'img_check_all'", ImageView.class);
        InvoiceBindingClickHandler invoiceBindingClickHandler = new InvoiceBindingClickHandler(this, target);
        view2.setOnClickListener(invoiceBindingClickHandler);
        // The check-all row is only wired for clicks and is not kept, so the row and its icon have
        // separate listeners.
        View view3 = Utils.findRequiredView(source, R.id.layout_check_all, "method 'onClick'");
        InvoiceBindingClickAction invoiceBindingClickAction = new InvoiceBindingClickAction(this, target);
        view3.setOnClickListener(invoiceBindingClickAction);
        // The apply button gets a listener from a different package than the other three
        // listeners.
        View view4 = Utils.findRequiredView(source, R.id.tv_apply_invoice, "method 'onClick'");
        InvoiceActivityApplyListener invoiceActivityApplyListener = new InvoiceActivityApplyListener(this, target);
        view4.setOnClickListener(invoiceActivityApplyListener);
    }
    @Override
    @CallSuper
    public void unbind() {
    }
}

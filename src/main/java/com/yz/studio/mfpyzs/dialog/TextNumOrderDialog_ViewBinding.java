/*
 * Binds the order layout to the dialog. Five text views and two icons are stored on the dialog's
 * fields, and three clickable views get listener objects holding both this binding and the dialog.
 * Several views are only looked up and type-checked, not stored, so a layout lacking any of them
 * still makes binding throw.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.TextNumOrderClickListener;
import app.dialog.TextNumOrderClickListener2;
import app.dialog.TextNumOrderClickListener3;

public class TextNumOrderDialog_ViewBinding implements Unbinder {
    public TextNumOrderDialog_ViewBinding(TextNumOrderDialog textNumOrderDialog, View source) {
        textNumOrderDialog.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        textNumOrderDialog.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        // Looked up only to confirm it exists as a RelativeLayout; the result is discarded.
        Utils.findRequiredViewAsType(source, R.id.relative_text_num, "field 'relativeTextNum'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tv_text_title, "field 'tvTextTitle'", TextView.class);
        textNumOrderDialog.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        textNumOrderDialog.imgWxPay = Utils.findRequiredViewAsType(source, R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
        // Each clickable view gets its own listener class. The dialog's onViewClicked tells the
        // rows apart by view id.
        View view = Utils.findRequiredView(source, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onViewClicked'");
        Utils.castView(view, R.id.linear_wx_pay, "field 'linearWxPay'", LinearLayout.class);
        view.setOnClickListener(new TextNumOrderClickListener(this, textNumOrderDialog));
        textNumOrderDialog.imgAliPay = Utils.findRequiredViewAsType(source, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onViewClicked'");
        Utils.castView(view2, R.id.linear_ali_pay, "field 'linearAliPay'", LinearLayout.class);
        view2.setOnClickListener(new TextNumOrderClickListener2(this, textNumOrderDialog));
        textNumOrderDialog.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        // Checked as a TextView and discarded, like the other unstored lookups.
        Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        textNumOrderDialog.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        Utils.castView(view3, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view3.setOnClickListener(new TextNumOrderClickListener3(this, textNumOrderDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}

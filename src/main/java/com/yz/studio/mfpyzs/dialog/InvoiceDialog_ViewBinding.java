/*
 * Binds the InvoiceDialog layout to the dialog. The two tab labels, the two form containers and
 * all nine text inputs are stored in the dialog's fields, and four views get click listeners. The
 * tabs are both stored and clickable, while the close icon and the apply button are only clickable
 * and have no field. Every lookup is required, so a layout lacking any of these ids fails at bind
 * time with the quoted description.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.InvoiceDialogClickListener;
import app.dialog.InvoiceDialogTapListener;
import app.dialog.InvoiceDialogPressListener;
import app.dialog.InvoiceDialogSelectListener;

public class InvoiceDialog_ViewBinding implements Unbinder {
    public InvoiceDialog_ViewBinding(InvoiceDialog target, View source) {
        View view;
        // Each clickable view gets its own listener object, constructed with this binding and the
        // dialog.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_unit, "field 'tv_enterprise_unit' and method 'onClick'");
        target.tv_enterprise_unit = Utils.castView(view, R.id.tv_enterprise_unit, "field 'tv_enterprise_unit'",
                TextView.class);
        view.setOnClickListener(new InvoiceDialogClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_Individual_user, "field 'tv_Individual_user' and method 'onClick'");
        target.tv_Individual_user = Utils.castView(view, R.id.tv_Individual_user, "field 'tv_Individual_user'",
                TextView.class);
        view.setOnClickListener(new InvoiceDialogTapListener(this,target));
        // refreshTabs shows and hides these containers, so they must be bound before onCreate
        // calls it.
        target.layout_unit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layout_unit'",
                LinearLayout.class);
        target.layout_user = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout_user'",
                LinearLayout.class);
        // These are the enterprise-form inputs; the company name, tax number and unit email are
        // the ones checked as required on submit.
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'",
                EditText.class);
        target.et_duty_paragraph = Utils.findRequiredViewAsType(source, R.id.et_duty_paragraph, "field 'et_duty_paragraph'",
                EditText.class);
        target.et_unit_email = Utils.findRequiredViewAsType(source, R.id.et_unit_email, "field 'et_unit_email'",
                EditText.class);
        // These are the individual-form inputs, and both are required on submit.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'",
                EditText.class);
        target.et_user_email = Utils.findRequiredViewAsType(source, R.id.et_user_email, "field 'et_user_email'",
                EditText.class);
        target.et_company_phone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'et_company_phone'",
                EditText.class);
        target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'",
                EditText.class);
        target.et_deposit_bank = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank, "field 'et_deposit_bank'",
                EditText.class);
        target.et_bank_id = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'et_bank_id'",
                EditText.class);
        // The description omits a field name because only a listener is attached to this view.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        view.setOnClickListener(new InvoiceDialogPressListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_apply_invoice, "method 'onClick'");
        view.setOnClickListener(new InvoiceDialogSelectListener(this,target));
    }

    @Override
    public void unbind() {
    }
}

/*
 * Attaches a listener object, holding this binding and the dialog, to both the background area and
 * the close icon of the service dialog's layout, without storing either view in a field. Both ids
 * must exist in the layout, or the lookup throws while binding.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.CustomerQyServiceClickListener;
import app.dialog.CustomerQyServiceClickListener2;

public class CustomerQyServiceDialog_ViewBinding implements Unbinder {
    public CustomerQyServiceDialog_ViewBinding(CustomerQyServiceDialog customerQyServiceDialog, View view) {
        View backgroundView = Utils.findRequiredView(view, R.id.layout_bg, "method 'onClick'");
        backgroundView.setOnClickListener(new CustomerQyServiceClickListener(this, customerQyServiceDialog));
        View cancelView = Utils.findRequiredView(view, R.id.img_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CustomerQyServiceClickListener2(this, customerQyServiceDialog));
    }

    @Override
    public void unbind() {
    }
}

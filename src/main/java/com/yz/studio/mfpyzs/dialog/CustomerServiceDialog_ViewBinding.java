/*
 * Stores the img_wx image view in CustomerServiceDialog and attaches listener objects to the copy
 * button and the close icon. The dialog's onCreate needs img_wx to be set before it starts the
 * Glide loads and adds the long-press listener, and a missing id makes the lookup throw during
 * binding.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.CustomerServiceClickListener;
import app.dialog.CustomerServiceClickListener2;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
    public CustomerServiceDialog_ViewBinding(CustomerServiceDialog customerServiceDialog, View view) {
        customerServiceDialog.img_wx = Utils.findRequiredViewAsType(view, R.id.img_wx, "field 'img_wx'", ImageView.class);
        View copyView = Utils.findRequiredView(view, R.id.btn_copy, "method 'onClick'");
        copyView.setOnClickListener(new CustomerServiceClickListener(this, customerServiceDialog));
        View cancelView = Utils.findRequiredView(view, R.id.img_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CustomerServiceClickListener2(this, customerServiceDialog));
    }

    @Override
    public void unbind() {
    }
}

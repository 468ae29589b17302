/*
 * Stores the tv_message view in CustomProgressDialog.tvMessage during binding; a layout without
 * that id makes the lookup throw before refreshMessage could use the field.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class CustomProgressDialog_ViewBinding implements Unbinder {
    public CustomProgressDialog_ViewBinding(CustomProgressDialog customProgressDialog, View view) {
        customProgressDialog.tvMessage = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

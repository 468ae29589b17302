/*
 * Binds the InputDialog layout into the dialog's fields: the title and input box as plain views,
 * and the cancel and sure buttons both stored and given their own click listeners. updateViews
 * depends on all four fields, so each lookup is required and fails with the quoted description if
 * the id is missing.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.InputDialogClickListener;
import app.dialog.InputDialogTapListener;

public class InputDialog_ViewBinding implements Unbinder {
    public InputDialog_ViewBinding(InputDialog target, View source) {
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'",
                EditText.class);
        // The description names both the field and the onClick method, so an error for a missing
        // view reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        view.setOnClickListener(new InputDialogClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'",
                TextView.class);
        view.setOnClickListener(new InputDialogTapListener(this,target));
    }

    @Override
    public void unbind() {
    }
}

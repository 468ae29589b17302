/*
 * Binds the confirmation dialog's title, message, cancel and confirm views to the dialog's fields.
 * Separate listener objects are then attached to the cancel and confirm buttons. Every id is
 * required, and refreshViews writes to all four fields, so each must be set here before onCreate
 * reaches it.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.RemindClickListener;
import app.dialog.RemindDialogClickListener;

public class RemindDialog_ViewBinding implements Unbinder {

    public RemindDialog_ViewBinding(final RemindDialog target, View source) {
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The button is fetched once and then cast and wired, so the field and the clickable view
        // are one widget.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new RemindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new RemindDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}

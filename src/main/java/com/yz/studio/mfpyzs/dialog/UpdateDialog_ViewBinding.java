/*
 * Assigns the update dialog's title, message, cancel and confirm views from the source view. It
 * attaches a separate listener object, built from this binding and the target, to each of the two
 * buttons.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.UpdateCancelClickListener;
import app.dialog.UpdateDialogClickListener;

public class UpdateDialog_ViewBinding implements Unbinder {
    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The description string only feeds the exception message ButterKnife throws when the id
        // is absent from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new UpdateCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new UpdateDialogClickListener(this, target));
    }

    @Override
    public void unbind() {

    }
}

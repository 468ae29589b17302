/*
 * Finds the agreement layout's views in the inflated source view and gives the confirm and cancel
 * buttons click handlers built from this binding and the target dialog. Utils.findRequiredView
 * fails with the given description text when an id is missing from the layout, so both buttons
 * must exist in it.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AgreementPerDialogClickListener;
import app.dialog.AgreementPerDialogTapListener;

public class AgreementPerDialog_ViewBinding implements Unbinder {
    public AgreementPerDialog_ViewBinding(final AgreementPerDialog target, View source) {
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        TextView tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new AgreementPerDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view.setOnClickListener(new AgreementPerDialogTapListener(this, target));
    }

    @Override
    public void unbind() {
    }
}

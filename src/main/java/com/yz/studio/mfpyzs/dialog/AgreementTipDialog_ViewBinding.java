/*
 * Binds the tip layout for AgreementTipDialog: the confirm text and the close image each get a
 * click handler built from this binding and the target dialog. Every lookup uses a required-view
 * call, so a layout without tv_sure or img_close fails during binding rather than on the first
 * tap.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AgreementTipDialogClickListener;
import app.dialog.AgreementTipDialogTapListener;

public class AgreementTipDialog_ViewBinding implements Unbinder {
    public AgreementTipDialog_ViewBinding(final AgreementTipDialog target, View source) {
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        TextView tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new AgreementTipDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        view.setOnClickListener(new AgreementTipDialogTapListener(this, target));
    }

    @Override
    public void unbind() {
    }
}

/*
 * Binds the AgreementDialog layout when ButterKnife.bind runs. All four TextViews are looked up
 * and assigned to the dialog's fields, and each button receives its own click listener object. A
 * missing id makes the lookup throw, so the layout must define tv_title, tv_message, tv_cancel and
 * tv_sure.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AgreementDialogClickListener;
import app.dialog.AgreementDialogTapListener;

public class AgreementDialog_ViewBinding implements Unbinder {
  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    // castView both checks the view's type and returns the value stored in tvCancel, which
    // refreshTexts later labels.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The two buttons get different listener classes, each built from this binding and the dialog.
    view.setOnClickListener(new AgreementDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view.setOnClickListener(new AgreementDialogTapListener(this, target));
  }

  @Override
  public void unbind() {
  }
}

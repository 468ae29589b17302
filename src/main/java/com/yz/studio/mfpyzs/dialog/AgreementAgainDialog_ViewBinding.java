/*
 * Connects the AgreementAgainDialog layout to the dialog when ButterKnife.bind runs. It looks up
 * the required views, assigns the message view to the dialog and attaches a separate click
 * listener object to each of the two buttons. A missing view id makes the lookup throw, so the
 * layout must contain all four views.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AgreementAgainClickListener;
import app.dialog.AgreementAgainRepeatClickListener;

public class AgreementAgainDialog_ViewBinding implements Unbinder {
  public AgreementAgainDialog_ViewBinding(final AgreementAgainDialog target, View source) {
    // The title, cancel and sure views are only checked, the dialog keeps no field for them
    Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only tvMessage is stored on the dialog, and onCreate writes the linked text into it.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Each button gets its own listener class, and both listeners are built from this binding and
    // the dialog.
    view.setOnClickListener(new AgreementAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view.setOnClickListener(new AgreementAgainRepeatClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}

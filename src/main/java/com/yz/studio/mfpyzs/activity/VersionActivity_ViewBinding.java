/*
 * Wires VersionActivity's layout views to the activity's fields and click handlers using
 * ButterKnife's lookup helpers. Each required view is looked up by ID in the source view, and the
 * descriptive string is used in the error raised when that view is missing. Three clickable views
 * get separate listener objects, each holding this binding and the target activity. Fields on the
 * target are only valid after this constructor finishes.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.VersionBackClickListener;
import app.ui.listener.VersionBindingClickHandler;
import app.ui.listener.VersionBindingClickListener;

public class VersionActivity_ViewBinding implements Unbinder {
  public VersionActivity_ViewBinding(VersionActivity target, View source) {
    View view;
    // The shared variable `view` is reassigned for each clickable view, so each listener must be
    // attached before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new VersionBackClickListener(this, target));
    // This title ID comes from ButterKnife's own R class, not from the app's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view.setOnClickListener(new VersionBindingClickListener(this, target));
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_up, "field 'relativeUp' and method 'onClick'");
    RelativeLayout relativeUp = Utils.castView(view, R.id.relative_up, "field 'relativeUp'", RelativeLayout.class);
    // This listener type differs from the one on tv_update, so the two views can react
    // differently.
    view.setOnClickListener(new VersionBindingClickHandler(this, target));
  }

  @Override
  public void unbind() {
  }
}

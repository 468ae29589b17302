/*
 * Connects AboutActivity to its inflated layout: the constructor looks up each view by id and
 * stores title, tvVersion and tvCompanyName on the activity. It gives the back row, the
 * user-agreement view and the privacy view each a click listener built from this binding and the
 * activity. These are the same ids that AboutActivity.onClick switches on. The other lookups are
 * kept only in locals.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.AboutBindClick;
import app.ui.listener.AboutPrivacyClickListener;
import app.ui.listener.AboutUserAgreementClickListener;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the type differs, so
    // the layout must keep every id and type looked up here, including those held only in locals.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new AboutBindClick(this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    LinearLayout body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_manager, "field 'tvUserManager' and method 'onClick'");
    TextView tvUserManager = Utils.castView(view, R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
    view.setOnClickListener(new AboutUserAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    TextView tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    LinearLayout bottom = Utils.findRequiredViewAsType(source, com.bun.miitmdid.R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  /**
   * Releases nothing; the activity's view fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}

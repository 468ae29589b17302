package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.AboutBindClick;
import app.ui.listener.AboutPrivacyClickListener;
import app.ui.listener.AboutUserAgreementClickListener;

/**
 * Wires AboutActivity's layout. The back row and the two policy links get click listeners, and
 * only title, tvVersion and tvCompanyName are kept on the target.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    View view;
    // For a clickable id, the listener is set on the same view fetched here.
    view = c_2.a(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new AboutBindClick(this, target));
    // Target fields are assigned directly, so they must stay accessible from this package.
    target.title = c_2.b(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // tvRightBtn, llPublicTitle, body and bottom are looked up but kept only in locals.
    TextView tvRightBtn = c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    LinearLayout body = c_2.b(source, R.id.body, "field 'body'", LinearLayout.class);
    view = c_2.a(source, R.id.tv_user_manager, "field 'tvUserManager' and method 'onClick'");
    TextView tvUserManager = c_2.a(view, R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
    view.setOnClickListener(new AboutUserAgreementClickListener(this, target));
    view = c_2.a(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    TextView tvPrivacy = c_2.a(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    LinearLayout bottom = c_2.b(source, com.bun.miitmdid.R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.tvVersion = c_2.b(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCompanyName = c_2.b(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  /**
   * Empty, so the target's view fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}

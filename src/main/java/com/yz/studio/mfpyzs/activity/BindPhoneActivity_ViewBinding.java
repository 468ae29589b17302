/*
 * Wires the bind-phone screen's views into a BindPhoneActivity: the constructor looks up each view
 * by id under source, stores most of them in the activity's fields, and attaches one listener
 * object per clickable view. Every listener is built from this binding and the target activity.
 * Each lookup is required, so a layout lacking any of these ids makes the lookup fail. The string
 * arguments only serve as the text of that failure.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.BindPhoneClickListener;
import app.ui.listener.BindPhoneClickListener2;
import app.ui.listener.BindPhoneClickListener22;
import app.ui.listener.BindPhoneClickListener3;
import app.ui.listener.BindPhoneClickListener4;
import app.ui.listener.BindPhoneTapListener;

public class BindPhoneActivity_ViewBinding implements Unbinder {

  /**
   * Six views get click listeners: the back row, the right title button, the delete icon, the
   * get-code text, the bind button and the code image. The other views are only stored.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {

    View view;
    // The back row is found and cast here only so its listener can be attached; no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BindPhoneClickListener(this, target));

    // The title view is resolved through the id in butterknife.R, not through the app's own R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view.setOnClickListener(new BindPhoneClickListener2(this, target));

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);

    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    view.setOnClickListener(new BindPhoneClickListener22(this, target));

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view.setOnClickListener(new BindPhoneClickListener3(this, target));

    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view.setOnClickListener(new BindPhoneClickListener4(this, target));

    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);

    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);

    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onClick'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    view.setOnClickListener(new BindPhoneTapListener(this, target));

    target.llImgCode = Utils.findRequiredViewAsType(source, R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);

    // viewCodeLine is kept as a plain View, so no cast or type check is applied to it.
    target.viewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewCodeLine'");
  }

  @Override
  public void unbind() {
  }
}

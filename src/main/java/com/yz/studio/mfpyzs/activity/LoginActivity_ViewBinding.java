/*
 * Connects the login layout to LoginActivity. It finds each view by id in source and stores the 13
 * views the activity uses in its public fields. Each of the 11 clickable views gets its own
 * listener object, built from this binding and the target. Utils.findRequiredView and castView
 * throw when a view is absent or has the wrong type, so a layout change that drops or retypes one
 * of these ids fails at bind time. Every clickable id here also appears as a case in
 * LoginActivity.onViewClicked.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.BackClick;
import app.ui.listener.ImgCodeClick;
import app.ui.listener.LoginBindingClickAction;
import app.ui.listener.LoginBindingClickHandler;
import app.ui.listener.LoginBindingClickListener;
import app.ui.listener.LoginClickListener;
import app.ui.listener.LoginViewClickListener;
import app.ui.listener.MiLoginClick;
import app.ui.listener.PhoneDelClick;
import app.ui.listener.PrivacyPolicyClick2;
import app.ui.listener.WxLoginClick;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // Reused for each clickable view, so each setOnClickListener call attaches to the view
        // found just before it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // Kept only in a local; the lookup and cast still enforce that ll_back exists and is a
        // LinearLayout.
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClick(this, target));

        // This id comes from butterknife.R rather than the app's R, unlike every other id in this
        // binding.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        // tvRightBtn and llPublicTitle are looked up but stored nowhere; the lookup only checks
        // that they exist with the stated types.
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'btnWxLogin' and method 'onViewClicked'");
        Button btnWxLogin = Utils.castView(view, R.id.btn_wx_login, "field 'btnWxLogin'", Button.class);
        // Each clickable view gets a distinct listener class, all built with the same binding and
        // target pair.
        view.setOnClickListener(new LoginBindingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
        TextView tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        view.setOnClickListener(new LoginBindingClickHandler(this, target));

        view = Utils.findRequiredView(source, R.id.tv_user_manager, "field 'tvUserManager' and method 'onViewClicked'");
        TextView tvUserManager = Utils.castView(view, R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
        view.setOnClickListener(new LoginBindingClickAction(this, target));

        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
        TextView tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        view.setOnClickListener(new PrivacyPolicyClick2(this, target));

        // onCreate switches this group's visibility against linearXiaomiPhone and
        // linearXiaomiOtherLogin, so all three must be bound before that code runs.
        target.linearNotXiaomi = Utils.findRequiredViewAsType(source, R.id.linear_not_xiaomi, "field 'linearNotXiaomi'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
        target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
        view.setOnClickListener(new PhoneDelClick(this, target));

        target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
        target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
        view.setOnClickListener(new ImgCodeClick(this, target));

        target.llImgCode = Utils.findRequiredViewAsType(source, R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);
        // Bound as a plain View with no cast, matching the activity's View-typed field.
        target.viewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewCodeLine'");
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view.setOnClickListener(new LoginClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        // btnLogin is only checked for presence and type; the attached listener is all that stays
        // connected to it.
        Button btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view.setOnClickListener(new LoginViewClickListener(this, target));

        target.linearXiaomiPhone = Utils.findRequiredViewAsType(source, R.id.linear_xiaomi_phone, "field 'linearXiaomiPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_mi_login, "field 'llMiLogin' and method 'onViewClicked'");
        LinearLayout llMiLogin = Utils.castView(view, R.id.ll_mi_login, "field 'llMiLogin'", LinearLayout.class);
        view.setOnClickListener(new MiLoginClick(this, target));

        view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'llWxLogin' and method 'onViewClicked'");
        LinearLayout llWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'llWxLogin'", LinearLayout.class);
        view.setOnClickListener(new WxLoginClick(this, target));

        target.linearXiaomiOtherLogin = Utils.findRequiredViewAsType(source, R.id.linear_xiaomi_other_login, "field 'linearXiaomiOtherLogin'", LinearLayout.class);
        // onCreate attaches its change listener to this field after binding, so the id must be
        // present in the layout.
        target.checkboxPrivacy = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    }

    /**
     * Releases nothing: the target keeps its view fields, and the listeners stay attached after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}

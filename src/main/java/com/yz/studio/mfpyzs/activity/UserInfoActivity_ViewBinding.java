/*
 * Connects UserInfoActivity's layout to the activity: it fills the seven view fields read by
 * onCreate and showUserInfo, and gives each of the seven clickable views its own listener instance
 * built with this binding and the target. Every lookup throws if an id is missing or, for typed
 * lookups, the view has another class, so the layout and this binding must change together.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.UserInfoBindClick;
import app.ui.listener.UserInfoBindClickAlt;
import app.ui.listener.UserInfoBindClickCopy;
import app.ui.listener.UserInfoClickListener;
import app.ui.listener.UserInfoClickListener2;
import app.ui.listener.UserInfoClickListener22;
import app.ui.listener.UserInfoClickListener3;

/**
 * Does all its work in the constructor and keeps no fields.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view.setOnClickListener(new UserInfoClickListener(this, target));
        // The title id comes from butterknife's R class, not the app's R.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.tvMyid = Utils.findRequiredViewAsType(source, R.id.tv_myid, "field 'tvMyid'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view.setOnClickListener(new UserInfoClickListener2(this, target));
        // tv_unbind_phone is both a field, which showUserInfo hides once a phone is stored, and a
        // click target.
        view = Utils.findRequiredView(source, R.id.tv_unbind_phone, "field 'tvUnbindPhone' and method 'onClick'");
        target.tvUnbindPhone = Utils.castView(view, R.id.tv_unbind_phone, "field 'tvUnbindPhone'", TextView.class);
        view.setOnClickListener(new UserInfoClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.tv_unbind_wx, "method 'onClick'");
        view.setOnClickListener(new UserInfoClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_unbind_zfb, "method 'onClick'");
        // The listener class names do not follow the ids: ll_back uses UserInfoClickListener,
        // tv_save 2, tv_unbind_phone 22, tv_unbind_wx 3, tv_unbind_zfb UserInfoBindClick,
        // ll_security BindClickAlt, tv_loginout BindClickCopy; check this mapping before editing a
        // listener.
        view.setOnClickListener(new UserInfoBindClick(this, target));
        view = Utils.findRequiredView(source, R.id.ll_security, "method 'onClick'");
        view.setOnClickListener(new UserInfoBindClickAlt(this, target));
        view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onClick'");
        view.setOnClickListener(new UserInfoBindClickCopy(this, target));
    }

    /**
     * Left empty: fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}

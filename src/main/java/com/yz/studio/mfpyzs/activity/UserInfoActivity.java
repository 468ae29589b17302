/*
 * Shows the signed-in user's profile and lets the user save a new nickname, bind a phone, WeChat
 * or Alipay, open account security, or log out. Every refresh first draws from the "userinfo" JSON
 * and "userPhone" stored in preferences, then asks the server again; this runs on every resume.
 * Network work is held in three Disposables: disposable for the save and Alipay auth-info
 * requests, bindDisposable for the Alipay auth flow, refreshDisposable for the refresh. onDestroy
 * disposes all three and closes the logout dialog if it is open.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import app.common.JsonUtils;
import app.net.api.ApiClient;
import app.ui.listener.AlipayAuthConsumer;
import app.ui.listener.AlipayAuthInfoConsumer;
import app.ui.listener.AlipayAuthSubscriber;
import app.ui.listener.UserInfoErrorConsumer;
import app.ui.listener.UserInfoErrorConsumer2;
import app.ui.listener.UserInfoFailureConsumer;
import app.ui.listener.UserInfoRemindDialogListener;
import app.ui.listener.UserInfoSaveConsumer;
import app.ui.listener.UserLoginConsumer;
import common.util.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人信息：昵称、ID、头像，绑定手机号、微信、支付宝，账号安全（注销）和退出登录。
 */
public class UserInfoActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;
    public ImageView imgHead;
    public EditText etUserName;
    public TextView tvMyid;
    public TextView tvUserPhone;
    public TextView tvUnbindPhone;

    /**
     * Set only through setAuthInfo and read through the two getAuthInfo methods; nothing in this
     * class fills it.
     */
    public String authInfo;
    public RemindDialog remindDialog;
    /**
     * Holds whichever of the save or Alipay auth-info requests started last; only that one is
     * disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * Set by startAlipayLogin, and also replaceable from outside through setBindDisposable.
     */
    public Disposable bindDisposable;
    /**
     * Written only by refreshUserInfo, which disposes the previous value before replacing it.
     */
    private Disposable refreshDisposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        title.setText("个人信息");
        // INVISIBLE keeps the right button's space in the title bar, unlike GONE.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Binding a phone or WeChat happens on other screens, so the page is refreshed on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog left open does not outlive the activity's window.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (bindDisposable != null && !bindDisposable.isDisposed()) {
            bindDisposable.dispose();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // 保存昵称
            case R.id.tv_save:
                showProgressDialog("正在保存");
                // Only the nickname argument carries a value; the other four are empty strings.
                // The raw cast fits the call's return to Observable<ResultV2<Object>> without a
                // type check.
                Observable<ResultV2<Object>> save = (Observable) ApiClient.getInstance()
                        .updateUserInfo("", JsonUtils.getText(etUserName), "", "", "");
                disposable = save.subscribe(new UserInfoSaveConsumer(this), new UserInfoFailureConsumer(this));
                break;
            // 绑定手机号
            case R.id.tv_unbind_phone:
                // Binding happens on BindPhoneActivity; when the user comes back, onResume
                // refreshes the page.
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("pageType", 0);
                intent.putExtra("isHideSkip", true);
                startActivity(intent);
                break;
            // 绑定微信，结果由 WXEntryActivity 处理
            case R.id.tv_unbind_wx:
                // The flag is written before the WeChat request starts, so it is already stored
                // when the reply comes back.
                PrefUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "bind");
                PrefUtils.startWxLogin(BaseApplication.appContext, BaseApplication.wxAppId);
                break;
            // 绑定支付宝
            case R.id.tv_unbind_zfb:
                disposable = ApiClient.getInstance()
                        .getAlipayAuthInfo()
                        .subscribe(new AlipayAuthInfoConsumer(this), new UserInfoErrorConsumer(this));
                break;
            // 账号安全
            case R.id.ll_security:
                SecurityActivity.start(this);
                break;
            // 退出登录
            case R.id.tv_loginout:
                // A new dialog is built on each tap; the field keeps the latest so onDestroy can
                // dismiss it.
                remindDialog = new RemindDialog(this);
                remindDialog.setTitleText("提示");
                remindDialog.setMessage("确定退出登录吗？");
                remindDialog.setOnClickBottomListener(new UserInfoRemindDialogListener(this));
                remindDialog.show();
                break;
        }
    }

    /**
     * Shows what the preferences hold, then asks the server again; the answer is stored by
     * UserLoginConsumer and shown after it.
     */
    public void refreshUserInfo() {
        showUserInfo();
        // Without this, two quick resumes could leave two refreshes running and both replies would
        // redraw the page.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        // On error only UserInfoErrorConsumer2 runs, and the page keeps the values it drew from
        // preferences.
        refreshDisposable = ApiClient.getInstance()
                .queryUserInfo()
                .doAfterNext(result -> showUserInfo())
                .subscribe(new UserLoginConsumer(this), new UserInfoErrorConsumer2(this));
    }

    /**
     * Static form of refreshUserInfo for callers that hold only the activity.
     */
    public static void refreshUserInfo(UserInfoActivity activity) {
        activity.refreshUserInfo();
    }

    public final void showUserInfo() {
        String userinfo = PrefUtils.getString(BaseApplication.appContext, "userinfo", "");
        // If fromJson gives null, the name, id and avatar views are left as they were.
        LoginWechatResponse.UserinfoBean userinfoBean = JsonUtils.fromJson(userinfo, LoginWechatResponse.UserinfoBean.class);
        if (userinfoBean != null) {
            etUserName.setText(userinfoBean.getNickname());
            tvMyid.setText(userinfoBean.getUid());
            // The default head shows while the avatar loads and when it fails.
            JsonUtils.prepareRequest(Glide.with(this).load(userinfoBean.getAvatar()).centerCrop()
                    .placeholder(R.drawable.default_head).error(R.drawable.default_head)).into(imgHead);
        }
        String phone = PrefUtils.getString(BaseApplication.appContext, "userPhone", "");
        // Example: with no stored phone the label reads "未绑定" and the bind button shows; with a
        // stored phone the label shows the number and the button is removed from the layout.
        if (TextUtils.isEmpty(phone)) {
            tvUserPhone.setText("未绑定");
            tvUnbindPhone.setVisibility(View.VISIBLE);
        } else {
            tvUserPhone.setText(phone);
            tvUnbindPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Alipay's AuthTask blocks until the user answers, so it runs on an io thread.
     */
    public void startAlipayLogin() {
        // AlipayAuthSubscriber gets this activity; its result is handled on the main thread, and
        // errors go to the same consumer type as the auth-info request.
        bindDisposable = Observable.create(new AlipayAuthSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlipayAuthConsumer(this), new UserInfoErrorConsumer(this));
    }

    public String getAuthInfo() {
        return authInfo;
    }

    /**
     * Static accessors for callers that hold only the activity.
     */
    public static String getAuthInfo(UserInfoActivity activity) {
        return activity.authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setBindDisposable(Disposable bindDisposable) {
        this.bindDisposable = bindDisposable;
    }

    public static RemindDialog getRemindDialog(UserInfoActivity activity) {
        return activity.remindDialog;
    }
}

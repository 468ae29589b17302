/*
 * Runs the login screen: phone number plus SMS code, an optional image captcha that gates SMS
 * requests, and one-tap login through the Mi SDK or a Wx flow. The privacy checkbox must be ticked
 * before any login route proceeds. onCreate binds the views, records the launch source and picks
 * which login layout group to show. onViewClicked then switches on the clicked view id. Network
 * calls go through ApiClient and are handed to listener objects that receive this activity, so
 * those listeners can reach its public fields and static accessors. Each request is kept in
 * disposable; loadImgCode moves the previous one into pendingDisposables, and onDestroy disposes
 * both.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.ToastUtils;
import app.util.XiaomiUtils;
import app.net.api.ApiClient;
import app.ui.listener.LoginCaptchaCallback;
import app.ui.listener.LoginCheckedChangeListener;
import app.ui.listener.LoginCodeCallback;
import app.ui.listener.LoginErrorCallback;
import app.ui.listener.LoginErrorConsumer;
import app.ui.listener.LoginErrorLogger;
import app.ui.listener.LoginWechatCallback;
import app.ui.listener.LoginWechatConsumer2;
import app.ui.listener.PhoneTextWatcher;

import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginActivity extends BaseActivity {
    public TextView title;
    public ImageView imgDel;
    public ImageView imgCode;
    public LinearLayout llImgCode;
    public View viewCodeLine;
    public TextView tvGetCode;
    public EditText etPhone;
    public EditText etCode;
    public EditText etImgCode;
    public CheckBox checkboxPrivacy;
    public LinearLayout linearNotXiaomi;
    public LinearLayout linearXiaomiOtherLogin;
    public LinearLayout linearXiaomiPhone;

    /**
     * Hold the values last read from the input fields; onViewClicked re-reads them on each
     * relevant click before validating.
     */
    public String phone;
    public String code;
    public Disposable disposable;
    /**
     * Holds requests that loadImgCode moved aside so they are still disposed in onDestroy; after
     * that dispose, CompositeDisposable disposes anything added later immediately.
     */
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();
    /**
     * Empty by default, but onCreate replaces it with the intent extra, which is null when the
     * extra is absent. Later checks use TextUtils.isEmpty, so null and "" both mean no launch
     * source, and the screen stays open after starting another login route.
     */
    public String loginSourceType = "";
    /**
     * Changed in this class only through setAgreedPrivacy; every login route in onViewClicked
     * stops with a toast while it is false.
     */
    public boolean agreedPrivacy;
    /**
     * Mirrors whether the image-captcha row is visible; setImgCodeVisible is the only code here
     * that changes it.
     */
    public boolean imgCodeRequired;
    /**
     * Read by the get-code click. At 0 the SMS request is sent directly; any other value loads an
     * image captcha instead, unless the captcha row is already required. In this class only
     * setImgCodeState changes it.
     */
    public int imgCodeState = 0;
    /**
     * Cache file path of the most recent captcha image, regenerated on each loadImgCode call.
     */
    public String imgCodePath;

    /**
     * The static helpers from here to refreshImgCode take the activity as an argument and read or
     * write the same fields the instance code uses; both setters return the value they stored.
     */
    public static boolean setAgreedPrivacy(LoginActivity activity, boolean agreed) {
        activity.agreedPrivacy = agreed;
        return agreed;
    }

    public static void updateImgCodeVisible(LoginActivity activity, int visibleState) {
        activity.setImgCodeVisible(visibleState);
    }

    public static String getLoginSourceType(LoginActivity activity) {
        return activity.loginSourceType;
    }

    public static int getImgCodeState(LoginActivity activity) {
        return activity.imgCodeState;
    }

    public static String getImgCodePath(LoginActivity activity) {
        return activity.imgCodePath;
    }

    public static int setImgCodeState(LoginActivity activity, int state) {
        activity.imgCodeState = state;
        return state;
    }

    public static void refreshImgCode(LoginActivity activity, String phone) {
        activity.loadImgCode(phone);
    }

    /**
     * Passes the launch source under the key "loginSourceType", which is the key onCreate reads
     * back.
     */
    public static void startLogin(Context context, String loginSourceType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("loginSourceType", loginSourceType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come before any view field is touched, because those fields stay null until the
        // binding fills them.
        ButterKnife.bind(this);
        title.setText("登录");

        Intent intent = getIntent();
        if (intent !=null){
            loginSourceType = intent.getStringExtra("loginSourceType");
        }

        PrefUtils.putString(BaseApplication.appContext,"loginSourceType",loginSourceType);

        PhoneTextWatcher wc = new PhoneTextWatcher(this);
        etPhone.addTextChangedListener(wc);
        // Starts with the captcha row hidden and imgCodeRequired false, so a first get-code
        // request goes out without an image code.
        setImgCodeVisible(0);

        // Exactly one group is shown: the Mi phone and Mi other-login rows on that platform, and
        // the non-Mi row elsewhere.
        if (XiaomiUtils.isXiaomi()) {//判断小米平台登录方式
            linearNotXiaomi.setVisibility(View.GONE);
            linearXiaomiPhone.setVisibility(View.VISIBLE);
            linearXiaomiOtherLogin.setVisibility(View.VISIBLE);
        } else {
            linearNotXiaomi.setVisibility(View.VISIBLE);
            linearXiaomiPhone.setVisibility(View.GONE);
            linearXiaomiOtherLogin.setVisibility(View.GONE);
        }

        checkboxPrivacy.setOnCheckedChangeListener(new LoginCheckedChangeListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the latest request first; the composite then disposes every request loadImgCode
        // moved aside.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        pendingDisposables.dispose();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Checks run in this order: privacy, empty phone, phone format, empty code. Each stops
            // with its own toast; for example, with privacy agreed and phone "", only the
            // enter-phone toast shows and no request is sent.
            case R.id.btn_login: {//登录检查
                if (!agreedPrivacy) {
                    ToastUtils.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                phone = JsonUtils.getText(etPhone);
                code = JsonUtils.getText(etCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }

                if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.show("请输入有效的号码");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // Local copies capture the validated values passed to userLogin, shadowing the
                // fields.
                String phone = this.phone;
                String code = this.code;
                showProgressDialog("正在处理");
                // Stored so that onDestroy can dispose the request if the activity goes away while
                // it is running.
                disposable = ApiClient.getInstance()
                        .userLogin("0", phone, code)
                        .subscribe(
                                new LoginWechatCallback(this),
                                new LoginErrorConsumer(this)
                        );
                break;
            }
            case R.id.tv_get_code: {//获取验证码
                phone = JsonUtils.getText(etPhone);
                String imgCode = JsonUtils.getText(etImgCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.show("请输入有效的号码");
                    return;
                }
                // Worked cases: with state 0 and the row hidden, the SMS request goes out with
                // whatever image-code text exists, even empty. With state 1 and the row hidden, a
                // captcha loads instead. With the row shown and an empty image-code field, it
                // stops at a toast. With the row shown and text entered, the request is sent
                // including that text.
                if (imgCodeState == 0 || imgCodeRequired) {
                    String phone = this.phone;
                    if (imgCodeRequired && TextUtils.isEmpty(imgCode)) {
                        ToastUtils.show("请填写图片验证码");
                        return;
                    }
                    showProgressDialog("正在获取");
                    disposable = ApiClient.getInstance()
                            .requestSmsCode("1", phone, imgCode)
                            .subscribe(new LoginCodeCallback(this, phone)
                                    , new LoginErrorCallback(this)
                            );
                } else {
                    loadImgCode(phone);
                }
                break;
            }
            case R.id.tv_user_manager://用户协议
                WebviewActivity.launch(this,"http://docs.example/yhxy_mfpyzs.html","用户协议");
                break;
            case R.id.tv_privacy://隐私政策
                WebviewActivity.launch(this,"http://docs.example/yszc_mfpyzs.html","隐私政策");
                break;
            case R.id.img_del:
                // setText fires the PhoneTextWatcher added in onCreate, just like a typed edit.
                etPhone.setText("");
                break;
            case R.id.img_code:
                // Unlike get-code, this checks only for emptiness, not number format, before
                // fetching a new captcha.
                phone = JsonUtils.getText(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                loadImgCode(phone);
                break;
            case R.id.ll_mi_login://小米登录
                if (!agreedPrivacy){
                    ToastUtils.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }

                // The lambda runs when the SDK reports a result; any code not listed falls to the
                // default branch, which shows the raw code.
                MiCommplatform.getInstance().miLogin(this, (result, miAccountInfo) -> {
                    switch (result) {
                        case -4002:
                            ToastUtils.show("参数错误");
                            break;
                        case -1001:
                            ToastUtils.show("点太快了,请休息一下");
                            break;
                        case -3007:
                            // -3007 is the only branch that reads miAccountInfo. Its uid and
                            // session id are saved to preferences before the server login, which
                            // sends only the uid.
                            String uid = miAccountInfo.getUid();
                            String sessionId = miAccountInfo.getSessionId();
                            PrefUtils.putString(BaseApplication.appContext, "miUid", uid);
                            PrefUtils.putString(BaseApplication.appContext, "miSessionId", sessionId);
                            showProgressDialog("正在处理");
                            disposable = ApiClient.getInstance()
                                    .xiaomiLogin("0", uid)
                                    .subscribe(
                                            new LoginWechatConsumer2(this),
                                            new LoginErrorLogger(this)
                                    );
                            break;
                        case -3006:
                            //取消登录
                            ToastUtils.show("取消登录");
                            break;
                        default:
                            ToastUtils.show("返回码:" + result);
                            break;
                    }
                }, 0, "mi_sdk", null);
                break;
            case R.id.ll_wx_login://微信登录
                if (!agreedPrivacy){
                    ToastUtils.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }

                // The flag is written first, so it is already present when the Wx flow starts.
                PrefUtils.putString(BaseApplication.appContext,"wxBindOrLogin","login");
                PrefUtils.startWxLogin(BaseApplication.appContext,BaseApplication.wxAppId);
                // With a launch source, the screen closes right after starting the flow; without
                // one, it stays open behind it.
                if (!TextUtils.isEmpty(loginSourceType)){
                    finish();
                }
                break;
            case R.id.btn_wx_login:
                if (!agreedPrivacy){
                    ToastUtils.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }

                // Same steps as the ll_wx_login case, reached from a separate button id.
                PrefUtils.putString(BaseApplication.appContext,"wxBindOrLogin","login");
                PrefUtils.startWxLogin(BaseApplication.appContext,BaseApplication.wxAppId);
                if (!TextUtils.isEmpty(loginSourceType)){
                    finish();
                }
                break;
            case R.id.tv_phone_login:
                Intent intent = new Intent(this,BindPhoneActivity.class);
                intent.putExtra("pageType",1);
                startActivity(intent);
                // As with the Wx routes, this screen finishes only when a launch source was given.
                if (!TextUtils.isEmpty(loginSourceType)){
                    finish();
                }
                break;
        }
    }

    /**
     * Any value other than 1 hides the row and clears imgCodeRequired; for example, 2 behaves like
     * 0.
     */
    public final void setImgCodeVisible(int visibleState) {
        if (visibleState == 1) {
            imgCodeRequired = true;
            llImgCode.setVisibility(View.VISIBLE);
            viewCodeLine.setVisibility(View.VISIBLE);
        } else {
            imgCodeRequired = false;
            llImgCode.setVisibility(View.GONE);
            viewCodeLine.setVisibility(View.GONE);
        }
    }

    public final void loadImgCode(String phone) {
        showProgressDialog("正在获取");
        // Each call builds a new file name from the current millisecond count under the cache dir,
        // so a newer image does not overwrite the file of an earlier load.
        imgCodePath = getCacheDir() + "/pyzsImgCode" + System.currentTimeMillis() + ".png";
        // The previous subscription is parked in the composite rather than dropped, so onDestroy
        // can still dispose it after disposable is reassigned.
        if (disposable != null) {
            pendingDisposables.add(disposable);
        }
        disposable = ApiClient.getInstance()
                .fetchImageCaptcha(phone, imgCodePath)
                .subscribe(new LoginCaptchaCallback(this));
    }
}

/*
 * Checks a phone number by SMS code, either to bind it to the current account or to log in with
 * it, as chosen by the pageType extra. The user first asks for an SMS code; after the first
 * request it is sent with the typed image captcha when the captcha row is shown, and otherwise a
 * new image captcha is fetched first. Submitting the SMS code calls userLogin, whose result goes
 * to BindPhoneLoginConsumer. Every request keeps its Disposable in one field that onDestroy
 * disposes, and static accessors let the listener classes read and change this state.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.net.api.ApiClient;
import common.util.PrefUtils;
import app.ui.listener.BindPhoneCaptchaConsumer;
import app.ui.listener.BindPhoneCodeCallback;
import app.ui.listener.BindPhoneErrorConsumer;
import app.ui.listener.BindPhoneLoginConsumer;
import app.ui.listener.PhoneTextWatcher;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class BindPhoneActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;
    public EditText etPhone;
    public ImageView imgDel;
    public EditText etCode;
    public ImageView imgCode;
    public LinearLayout llImgCode;
    public TextView tvGetCode;
    public View viewCodeLine;
    public Button btnBind;
    public EditText etImgCode;
    public TextView tvTishi;

    /**
     * pageType also picks the request types: the login page sends "1" for SMS and "0" for login,
     * the bind page "2" and "1".
     */
    public int pageType = 0;//0为手机号绑定  1为手机号登录
    public String code, phone;
    /**
     * When true, leaving this page also keeps the stored user info instead of clearing it.
     */
    public boolean isHideSkip = false;//是否隐藏跳过
    public Disposable disposable;
    /**
     * 0 means no SMS request has been made yet, so the first tap sends one straight away; the
     * listener classes update it through setCodeRequestCount.
     */
    public int codeRequestCount = 0;
    public String imgCodePath;
    /**
     * Mirrors the captcha row's visibility; only setImgCodeVisible changes it.
     */
    public boolean needImgCode;
    public String loginSource = "";

    // Accessors used by the listener classes.
    public static void setCaptchaFlag(BindPhoneActivity activity, int flag) {
        activity.setImgCodeVisible(flag);
    }

    public static String getCaptchaUrl(BindPhoneActivity activity) {
        return activity.imgCodePath;
    }

    public static int getCodeRequestCount(BindPhoneActivity activity) {
        return activity.codeRequestCount;
    }

    public static void setCodeRequestCount(BindPhoneActivity activity, int count) {
        activity.codeRequestCount = count;
    }

    public static void requestImgCodeFor(BindPhoneActivity activity, String phone) {
        activity.requestImgCode(phone);
    }

    public static int getBindType(BindPhoneActivity activity) {
        return activity.pageType;
    }

    /**
     * Opened from the profile (skip hidden), a bound phone returns to it.
     */
    public static boolean isForResult(BindPhoneActivity activity) {
        return activity.isHideSkip;
    }

    public static String getFromType(BindPhoneActivity activity) {
        return activity.loginSource;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // Read once here and handed to the listener classes through getFromType.
        loginSource = PrefUtils.getString(BaseApplication.appContext, "loginSourceType", "");
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra("pageType", 0);
            isHideSkip = intent.getBooleanExtra("isHideSkip", false);
        }
        if (pageType == 1) {
            title.setText("手机号码登录");
            tvRightBtn.setVisibility(View.INVISIBLE);
            tvTishi.setText("手机号登录需要验证您的手机号码，该号码不会对他人公开");
            btnBind.setText("登录");
        } else {
            title.setText("绑定手机号");
            tvRightBtn.setVisibility(View.VISIBLE);
            tvRightBtn.setText("跳过");
            tvTishi.setText("手机号绑定需要验证您的手机号码，该号码不会对他人公开");
            btnBind.setText("绑定");
            if (isHideSkip) {
                tvRightBtn.setVisibility(View.INVISIBLE);
            }
        }
        PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher(this);
        etPhone.addTextChangedListener(phoneTextWatcher);
        // The page starts with the captcha row hidden, so the first SMS request goes out without
        // an image code.
        setImgCodeVisible(0);
    }

    public void onClick(View view) {
        String imgCodeStr;
        switch (view.getId()) {
            case R.id.ll_back:
                if (!isHideSkip) {
                    ToastUtils.clearUserInfo();
                }
                finish();
                break;
            case R.id.img_del:
                etPhone.setText("");
                break;
            case R.id.img_code:
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                requestImgCode(phone);
                break;
            case R.id.tv_get_code:
                phone = etPhone.getText().toString().trim();
                imgCodeStr = etImgCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                } else if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入有效的号码");
                    return;
                } else {
                    // Example: first tap (count 0) sends an SMS request at once; a later tap with
                    // the captcha hidden fetches a captcha instead, and with it shown sends the
                    // SMS request with the typed captcha.
                    if (codeRequestCount != 0) {
                        if (needImgCode) {
                            if (pageType == 1) {
                                sendCode("1", phone, imgCodeStr);
                            } else {
                                sendCode("2", phone, imgCodeStr);
                            }
                        } else {
                            requestImgCode(phone);
                        }
                    } else {
                        if (pageType == 1) {
                            sendCode("1", phone, imgCodeStr);
                        } else {
                            sendCode("2", phone, imgCodeStr);
                        }
                    }
                }
                break;
            case R.id.btn_bind:
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                } else if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入有效的号码");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                } else {
                    if (pageType == 1) {
                        bindPhone("0", phone, code);
                    } else {
                        bindPhone("1", phone, code);
                    }
                }
                break;
            case R.id.tv_right_btn:
                if (pageType == 0) {
                    // Skipping is only offered on the bind page and goes to the main screen.
                    MainActivity.start(this);
                    finish();
                }
                break;
        }
    }

    public final void bindPhone(String type, String phone, String code) {
        showProgressDialog("正在处理");
        // The subscription is kept so onDestroy can dispose it; BindPhoneLoginConsumer also
        // receives the login type.
        disposable = ApiClient.getInstance().userLogin(type,phone,code).subscribe(new BindPhoneLoginConsumer(this,type));
    }

    public final void sendCode(String type, String phone, String imgCode) {
        // With the captcha row shown, an empty image code stops here before any dialog or request.
        if (needImgCode && TextUtils.isEmpty(imgCode)) {
            ToastUtils.showToast("请填写图片验证码");
            return;
        }
        showProgressDialog("正在获取");
        // Success goes to BindPhoneCodeCallback with the phone number, errors to
        // BindPhoneErrorConsumer.
        disposable = ApiClient.getInstance().requestSmsCode(type,phone,imgCode).subscribe(new BindPhoneCodeCallback(this,phone), new BindPhoneErrorConsumer(this));
    }

    public final void setImgCodeVisible(int flag) {
        // 1 shows the captcha row and its divider; any other value hides both.
        if (flag == 1) {
            needImgCode = true;
            llImgCode.setVisibility(View.VISIBLE);
            viewCodeLine.setVisibility(View.VISIBLE);
        } else {
            needImgCode = false;
            llImgCode.setVisibility(View.GONE);
            viewCodeLine.setVisibility(View.GONE);
        }
    }

    public final void requestImgCode(String phone) {
        showProgressDialog("正在获取");
        // A new timestamped file in the cache dir per request, kept in imgCodePath so
        // getCaptchaUrl can give it to the captcha consumer.
        imgCodePath = getCacheDir() + "/pyzsImgCode" + System.currentTimeMillis() + ".png";
        disposable = ApiClient.getInstance().fetchImageCaptcha(phone,imgCodePath).subscribe(new BindPhoneCaptchaConsumer(this));
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button in the title bar.
        if (!isHideSkip) {
            ToastUtils.clearUserInfo();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

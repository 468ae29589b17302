/*
 * Receives the result of a WeChat sign-in or share that the WeChat SDK delivers to this activity,
 * and turns a successful sign-in into a server login or account bind. onCreate and onNewIntent
 * hand the incoming intent to the SDK, which calls back onResp; for a sign-in code, loginWechat
 * sends it to the server, stores the returned user data in preferences, posts events and opens the
 * next screen. The bind-or-login choice and the login source are read from shared preferences
 * written elsewhere, so they must be set before the WeChat request starts.
 */
package com.android.yl.ggpys.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.LoginXiaoMiEvent;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.net.api.ApiClient;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.XiaomiUtils;
import common.util.PrefUtils;
import app.common.JsonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录、分享回调
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onCreate must run first.
     */
    public IWXAPI wxapi;

    public static final String TAG = "WXEntryActivity";
    /**
     * Read from preferences in onResp and checked again in the server callback to decide whether
     * to just finish or run the full login flow.
     */
    public String wxBindOrLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        wxapi = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);
        // The SDK parses the intent and calls onReq or onResp on this activity.
        wxapi.handleIntent(getIntent(), this);

    }

    /**
     * 发起请求
     */
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 获取到微信返回的值
     */
    @Override
    public void onResp(BaseResp resp) {

        LogUtils.debug(TAG, JsonUtils.newBuilder("微信返回值 ").append(resp.errCode).toString());

        int type = resp.getType();
        int code = resp.errCode;
        // Only these four result codes are handled; each finishes the activity except a successful
        // sign-in, which finishes later in the server callback.
        switch (code) {

            case BaseResp.ErrCode.ERR_AUTH_DENIED:  // 被拒绝
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK: // 成功
                // Type 2 is treated as a share and type 1 as a sign-in, as the inline comments
                // mark.
                if (type == 2) { // 分享
                    finish();
                } else if (type == 1) { // 登录

                    // The cast holds only for a sign-in response, which is why it sits inside the
                    // type 1 branch.
                    String code1 = ((SendAuth.Resp) resp).code;

                    LogUtils.debug(TAG, "====== 微信登录返回的code ======" + code1);

                    // 绑定、登录
                    wxBindOrLogin = PrefUtils.getString(BaseApplication.appContext, "wxBindOrLogin", "login");
                    // The preference defaults to "login", so any value other than "bind" sends
                    // flag "0".
                    if ("bind".equals(wxBindOrLogin)) {
                        // 绑定
                        this.loginWechat("1", code1);
                    } else {
                        // 登录
                        this.loginWechat("0", code1);
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                if (type == 2) { // 微信分享
                    finish();
                } else if (type == 1) { // 微信登录
                    ToastUtils.show("用户取消");
                    finish();
                }

                break;

            case BaseResp.ErrCode.ERR_COMM: // 一般错误
                if (type == 2) { // 微信分享
                    finish();
                } else if (type == 1) { // 微信登录
                    ToastUtils.show("操作失败，请稍后再试");
                    finish();
                }
                break;

        }

    }

    /**
     * Read from preferences when loginWechat starts; "1" and "3" pick special screens after login,
     * and any other value opens MainActivity.
     */
    public String loginSourceType = "";

    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    public Disposable disposable;

    /**
     * 微信登录
     *
     * @param bindWechatFlag 0微信登录 1绑定微信
     * @param code 微信授权返回的code
     */
    private void loginWechat(final String bindWechatFlag, String code) {

        // Hidden again in both the success and error consumers.
        showProgressDialog("正在处理");
        loginSourceType = PrefUtils.getString(BaseApplication.appContext, "loginSourceType", "");
        disposable = ApiClient.getInstance()
                .loginWechat(bindWechatFlag, code)
                .subscribe(new Consumer<ResultV2<LoginWechatResponse>>() {
                    @Override
                    public void accept(ResultV2<LoginWechatResponse> loginXiaoMiResultV2) throws Exception {

                        hideProgressDialog();

                        // A result counts as success only with rc 0 and a non-null model; anything
                        // else shows the failure toast and closes.
                        if (loginXiaoMiResultV2.getRc() == 0 && loginXiaoMiResultV2.getModel() != null) {
                            String uid = loginXiaoMiResultV2.getModel().getUserinfo().getUid();
                            String did = loginXiaoMiResultV2.getModel().getUserinfo().getDid();
                            String phone = loginXiaoMiResultV2.getModel().getUserinfo().getPhone();
                            String userInfoJson = new Gson().toJson(loginXiaoMiResultV2.getModel().getUserinfo());
                            String userRichJson = new Gson().toJson(loginXiaoMiResultV2.getModel().getUserrich());

                            // Each value is saved only when non-empty, so an empty field leaves
                            // the previously stored preference unchanged.
                            if (!TextUtils.isEmpty(uid)) {
                                PrefUtils.putString(BaseApplication.appContext, "userId", uid);
                            }

                            if (!TextUtils.isEmpty(did)) {
                                PrefUtils.putString(BaseApplication.appContext, "did", did);
                            }

                            if (!TextUtils.isEmpty(phone)) {
                                PrefUtils.putString(BaseApplication.appContext, "userPhone", phone);
                            }

                            if (!TextUtils.isEmpty(userInfoJson)) {
                                PrefUtils.putString(BaseApplication.appContext, "userinfo", userInfoJson);
                            }

                            // Gson serialises null as the text "null", which is not empty, so the
                            // explicit null check keeps that text out of the "userrich"
                            // preference.
                            if (loginXiaoMiResultV2.getModel().getUserrich() != null && !TextUtils.isEmpty(userRichJson)) {
                                PrefUtils.putString(BaseApplication.appContext, "userrich", userRichJson);
                            }

                            // This compares the field set in onResp, not the flag passed to this
                            // method.
                            if ("bind".equals(wxBindOrLogin)) {
                                // bind
                                finish();
                            } else {
                                // login
                                PubEventBus pubEventBus = new PubEventBus("query_coupon", 0);
                                // Posted sticky so subscribers that register after this activity
                                // closes still receive the coupon query.
                                EventBus.getDefault().postSticky(pubEventBus);

                                // For example, with loginSourceType "3" and a non-VIP user,
                                // MyVipActivity opens with 0; with "3" and a VIP user the activity
                                // only finishes.
                                if ("1".equals(loginSourceType)) {
                                    if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
                                        MainActivity.start(WXEntryActivity.this);
                                    } else {
                                        MyVipActivity.start(WXEntryActivity.this, 0);
                                    }
                                } else if ("3".equals(loginSourceType)) {
                                    if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
                                        finish();
                                    } else {
                                        // 跳转至VIP页面
                                        MyVipActivity.start(WXEntryActivity.this, 0);
                                    }
                                } else {
                                    MainActivity.start(WXEntryActivity.this);
                                }

                                // The LoginXiaoMiEvent with true is posted only when
                                // XiaomiUtils.isXiaomi() is true.
                                if (XiaomiUtils.isXiaomi()) {
                                    EventBus.getDefault().post(new LoginXiaoMiEvent(true));
                                }
                            }

                            // Reached on every successful result, so the activity closes after
                            // bind and after each login branch.
                            finish();
                        } else {
                            ToastUtils.show("操作失败，请稍后再试");
                            finish();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Network or server errors end here, and the user sees the same failure
                        // toast as a rejected result.
                        throwable.printStackTrace();

                        hideProgressDialog();
                        ToastUtils.show("操作失败，请稍后再试");
                        finish();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the callbacks from touching the dialog or calling finish after the
        // activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest WeChat intent instead of the one that first
        // started the activity.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

}

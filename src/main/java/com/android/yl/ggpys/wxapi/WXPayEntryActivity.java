/*
 * Receives WeChat payment results from the SDK and passes them to the app-wide PayCallbackManager.
 * Both onCreate and onNewIntent hand the intent to the SDK, which calls onResp; success, cancel
 * and general error each map to one notify call, then the activity finishes.
 */
package com.android.yl.ggpys.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.pay.PayCallbackManager;
import app.util.LogUtils;
import app.common.JsonUtils;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public static final String TAG = "WXPayEntryActivity";
    public IWXAPI wxapi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here and reused by onNewIntent, so onCreate must run first.
        wxapi = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);
        wxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest payment result.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtils.debug(TAG, JsonUtils.newBuilder("微信支付返回值 ").append(resp.errCode).toString());

        int type = resp.getType();
        int code = resp.errCode;

        // Only type 5, marked as payment, triggers a notify call; a denied result just finishes.
        switch (code) {

            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 被拒绝
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK: // 成功
                if (type == 5) { // 微信支付
                    // PayCallbackManager is fetched through this activity, and it notifies
                    // whatever code is waiting on the payment.
                    PayCallbackManager.getInstance(this).notifySuccess();
                    finish();
                }
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                if (type == 5) { // 微信支付
                    PayCallbackManager.getInstance(this).notifyCancel();
                    finish();
                }
                break;

            case BaseResp.ErrCode.ERR_COMM: // 一般错误
                if (type == 5) { // 微信支付
                    PayCallbackManager.getInstance(this).notifyFailure();
                    finish();
                }
                break;
        }

    }

}

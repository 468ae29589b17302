/*
 * Handles the reply to a WeChat login. On success it saves the user's id, did, phone and profile
 * JSON to preferences and posts a sticky coupon-query event. It then opens the VIP page or the
 * main screen, depending on login source and membership, and closes the login screen. Otherwise it
 * only shows the server message.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.LoginXiaoMiEvent;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;

import app.util.ToastUtils;
import app.util.XiaomiUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LoginWechatCallback implements Consumer {

    public final LoginActivity loginActivity;

    public LoginWechatCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2<LoginWechatResponse> loginResponseResultV2 = (ResultV2<LoginWechatResponse>) o;
        loginActivity.hideProgressDialog();
        // Success needs both rc 0 and a non-null model; rc 0 with a null model takes the failure
        // branch.
        if (loginResponseResultV2.getRc() == 0 && loginResponseResultV2.getModel() != null) {
            // getUserinfo() is dereferenced three times here, so it must be non-null whenever the
            // model is.
            String uid = loginResponseResultV2.getModel().getUserinfo().getUid();
            String did = loginResponseResultV2.getModel().getUserinfo().getDid();
            String phone = loginResponseResultV2.getModel().getUserinfo().getPhone();
            // Gson serializes null as the text "null", so userinfo is never empty text; that is
            // why userrich below also checks the object itself for null.
            String userInfoJsonStr = new Gson().toJson(loginResponseResultV2.getModel().getUserinfo());
            String userRichJsonStr = new Gson().toJson(loginResponseResultV2.getModel().getUserrich());
            // Each key is written only when its value is non-empty, so a blank field leaves the
            // previously stored value in place.
            if (!TextUtils.isEmpty(uid)) {
                PrefUtils.putString(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefUtils.putString(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                PrefUtils.putString(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userInfoJsonStr)) {
                PrefUtils.putString(BaseApplication.appContext, "userinfo", userInfoJsonStr);
            }
            if (loginResponseResultV2.getModel().getUserrich() != null && !TextUtils.isEmpty(userRichJsonStr)) {
                PrefUtils.putString(BaseApplication.appContext, "userrich", userRichJsonStr);
            }
            // 拉取可用优惠券
            PubEventBus pubEventBus = new PubEventBus("query_coupon", 0);
            // Posted sticky, so a subscriber that registers after this login still receives the
            // coupon query.
            EventBus.getDefault().postSticky(pubEventBus);

            // Source "3": VIP or SVIP users just close the login screen, and others are sent to
            // the VIP page first. Membership is checked after the user data above is saved.
            if ("3".equals(LoginActivity.getLoginSourceType(loginActivity))) {
                if (ToastUtils.isVip() || ToastUtils.isSvip()) {
                    loginActivity.finish();
                } else {
                    MyVipActivity.start(loginActivity, 0);
                    loginActivity.finish();
                }
            } else if ("1".equals(LoginActivity.getLoginSourceType(loginActivity))) {
                if (ToastUtils.isVip() || ToastUtils.isSvip()) {
                    MainActivity.start(loginActivity);
                    loginActivity.finish();
                } else {
                    MyVipActivity.start(loginActivity, 0);
                    loginActivity.finish();
                }
            } else {
                MainActivity.start(loginActivity);
                loginActivity.finish();
            }
            // finish() does not end this method, so the Xiaomi event is still posted after the
            // screen starts closing.
            if(XiaomiUtils.isXiaomi()) {
                EventBus.getDefault().post(new LoginXiaoMiEvent(true));
            }
        } else {
            ToastUtils.showToast(loginResponseResultV2.getRd());
        }
    }
}

/*
 * Handles the reply to a WeChat login or bind. On rc 0 with a model, it saves the user id, did,
 * phone and user-info JSON to preferences, each only when non-empty, then refreshes
 * UserInfoActivity through the presenter's activity. Any other reply shows a failure toast.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.util.ToastUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

public class LoginWechatConsumer  implements Consumer<ResultV2> {

    public final AlipayAuthConsumer presenter;

    public LoginWechatConsumer(AlipayAuthConsumer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ResultV2 resultV2) throws Exception {
        int rc = resultV2.getRc();
        if (rc == 0 && resultV2.getModel() != null) {
            // The model is cast to LoginWechatResponse at each use, so a model of another type
            // throws ClassCastException here.
            String uid = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getDid();
            String phoneNo = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getPhone();
            //保存用户信息
            String json = new Gson().toJson(((LoginWechatResponse)resultV2.getModel()).getUserinfo());
            String json2 = new Gson().toJson(((LoginWechatResponse)resultV2.getModel()).getUserrich());
            if (!TextUtils.isEmpty(uid)) {
                PrefUtils.putString(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefUtils.putString(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phoneNo)) {
                PrefUtils.putString(BaseApplication.appContext, "userPhone", phoneNo);
            }
            if (!TextUtils.isEmpty(json)) {
                PrefUtils.putString(BaseApplication.appContext, "userinfo", json);
            }

            // Gson turns a null userrich into the text "null", which is not empty, so the null
            // check is what keeps that text out of preferences.
            if (((LoginWechatResponse) resultV2.getModel()).getUserrich() != null && !TextUtils.isEmpty(json2)) {
                PrefUtils.putString(BaseApplication.appContext, "userrich", json2);
            }
            UserInfoActivity.refreshUserInfo(presenter.activity);
        } else {
            ToastUtils.show("绑定失败，请稍后再试");
        }
    }
}

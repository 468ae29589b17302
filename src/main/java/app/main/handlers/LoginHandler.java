/*
 * Handles the login reply and saves the user session to preferences. On rc 0 with a model, it
 * marks userActive, stores uid, did and phone, plus JSON copies of userinfo and userrich. It then
 * picks a vip type and asks the activity to load remote config with the account creation time. Any
 * other result shows an rc error toast.
 */
package app.main.handlers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * 登录处理器
 */
public class LoginHandler implements Consumer {
    public final MainActivity activity;

    public LoginHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        int rc = resultV2.getRc();
        if (rc == 0 && resultV2.getModel() != null) {
            // App的激活状态
            PrefUtils.putString(BaseApplication.appContext, "userActive", "0");
            // The model is cast to LoginWechatResponse on every access, and each of these reads
            // calls through getUserinfo() without a null check.
            String uid = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();
            // Both objects are serialised with Gson. A null userrich becomes the text "null",
            // which passes the emptiness test, so the userrich store below also checks the object
            // itself.
            String userInfoStr = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
            String userRichStr = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());
            // Each value is stored only when non-empty, so a blank field in the reply leaves the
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
            if (!TextUtils.isEmpty(userInfoStr)) {
                PrefUtils.putString(BaseApplication.appContext, "userinfo", userInfoStr);
            }
            if (((LoginWechatResponse) resultV2.getModel()).getUserrich() != null && !TextUtils.isEmpty(userRichStr)) {
                PrefUtils.putString(BaseApplication.appContext, "userrich", userRichStr);
            }
            String ctime = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getCtime();
            // viptype defaults to "0". isSvip is checked before isVip, so a user for whom both
            // hold gets the sviptype value.
            String viptype = "0";
            if (ToastUtils.isSvip()) {
                viptype = ((LoginWechatResponse) resultV2.getModel()).getUserrich().getSviptype();
            } else if (ToastUtils.isVip()) {
                viptype = ((LoginWechatResponse) resultV2.getModel()).getUserrich().getViptype();
            }
            MainActivity.loadRemoteConfig(activity, ctime, viptype);
        } else {
            ToastUtils.showRcError(activity, rc);
        }
    }
}

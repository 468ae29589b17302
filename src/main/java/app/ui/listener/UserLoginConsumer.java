/*
 * Saves a successful login result into preferences. On code 0 with a model, it first sets
 * userActive to "0". It then stores uid, did and phone from the user info, plus the whole user
 * info and, when present, the user-rich object as Gson JSON. Each value is written only when
 * non-empty, so an empty field leaves any earlier stored value untouched, and a failed result
 * writes nothing.
 */
package app.ui.listener;

import android.text.TextUtils;

import common.util.PrefUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public class UserLoginConsumer implements Consumer {

    public UserLoginConsumer(UserInfoActivity activity) {

    }

    @Override
    public void accept(Object t) throws Exception {
        ResultV2 returnData = (ResultV2) t;
        if (returnData.getRc() == 0 && returnData.getModel() != null) {
            // userActive is written before any field and whether or not the fields below are
            // present.
            PrefUtils.putString(BaseApplication.appContext, "userActive", "0");
            //-----------------将用户的相关信息持久化保存
            String uid = "";
            String did = "";
            String phone = "";
            String userinfo = "";
            String userrich = "";
            // Precondition: the model is a LoginWechatResponse with non-null user info, or these
            // calls throw.
            uid = ((LoginWechatResponse) returnData.getModel()).getUserinfo().getUid();
            did = ((LoginWechatResponse) returnData.getModel()).getUserinfo().getDid();
            phone = ((LoginWechatResponse) returnData.getModel()).getUserinfo().getPhone();
            userinfo = new Gson().toJson(((LoginWechatResponse) returnData.getModel()).getUserinfo());
            // When user-rich is absent, userrich stays "", and the isEmpty check below then skips
            // its write.
            if (((LoginWechatResponse) returnData.getModel()).getUserrich() != null) {
                userrich = new Gson().toJson(((LoginWechatResponse) returnData.getModel()).getUserrich());
            }
            if (!TextUtils.isEmpty(uid)) {
                PrefUtils.putString(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefUtils.putString(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                PrefUtils.putString(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userinfo)) {
                PrefUtils.putString(BaseApplication.appContext, "userinfo", userinfo);
            }
            if (!TextUtils.isEmpty(userrich)) {
                PrefUtils.putString(BaseApplication.appContext, "userrich", userrich);
            }
        }
    }
}

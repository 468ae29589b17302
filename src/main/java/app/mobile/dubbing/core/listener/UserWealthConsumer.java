/*
 * Saves the user info and membership JSON from a successful reply into preferences, then repaints
 * the member state. A failed reply leaves everything unchanged.
 */
package app.mobile.dubbing.core.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Stores the user's latest info and membership (userinfo, userrich) and repaints the member state.
 */
public class UserWealthConsumer implements Consumer {
    public final MyVipActivity activity;

    public UserWealthConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        if (result.getRc() == 0 && result.getModel() != null) {
            LoginWechatResponse model = (LoginWechatResponse) result.getModel();
            if (model.getUserinfo() != null) {
                PrefUtils.putString(BaseApplication.appContext, "userinfo", new Gson().toJson(model.getUserinfo()));
            }
            // Gson writes a null value as the string "null", which is not empty, so the null check
            // on the model itself is what keeps null from being stored.
            String userrich = new Gson().toJson(model.getUserrich());
            if (model.getUserrich() != null && !TextUtils.isEmpty(userrich)) {
                PrefUtils.putString(BaseApplication.appContext, "userrich", userrich);
            }
            // This runs on every successful reply, even when neither preference was written.
            activity.refreshVipStatus();
        }
    }
}

/*
 * Handles the login response received on the bind-phone screen. When rc is 0 and a model is
 * present, it saves the user id, did, phone and the JSON forms of userinfo and userrich into
 * preferences. It may then post a sticky coupon-query event. Last, it either returns a result to
 * the caller or moves on to the main screen or the VIP screen, based on bind type, from type and
 * VIP status. Any other response shows its rd text as a toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过Wechat登陆
 */
public class BindPhoneLoginConsumer implements Consumer<ResultV2<LoginWechatResponse>> {

    public final BindPhoneActivity activity;
    /**
     * Compared with "0" to decide whether the coupon-query event is posted.
     */
    public final String source;

    public BindPhoneLoginConsumer(BindPhoneActivity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void accept(ResultV2<LoginWechatResponse> loginWechatResponseResultV2) throws Exception {
        activity.hideProgressDialog();
        // Both conditions must hold; rc 0 with a null model falls through to the toast branch.
        if (loginWechatResponseResultV2.getRc() == 0 && loginWechatResponseResultV2.getModel() != null) {
            String myUserId = loginWechatResponseResultV2.getModel().getUserinfo().getUid();
            String did = loginWechatResponseResultV2.getModel().getUserinfo().getDid();
            String phone = loginWechatResponseResultV2.getModel().getUserinfo().getPhone();
            // Gson turns the userinfo and userrich objects into JSON strings so that they can be
            // stored as preference strings.
            String userinfo = new Gson().toJson(loginWechatResponseResultV2.getModel().getUserinfo());
            String userrich = new Gson().toJson(loginWechatResponseResultV2.getModel().getUserrich());

            //存储用户信息
            if (!TextUtils.isEmpty(myUserId)) {
                // Each value is written only when it is non-empty, so an empty value leaves the
                // earlier stored value in place.
                PrefUtils.putString(BaseApplication.appContext, "userId", myUserId);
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

            // Gson writes a null object as the text "null", which is not empty; the separate null
            // check keeps that text out of the stored userrich.
            if (loginWechatResponseResultV2.getModel().getUserrich() != null && !TextUtils.isEmpty(userrich)) {
                PrefUtils.putString(BaseApplication.appContext, "userrich", userrich);
            }

            if ("0".equals(source)) {
                //通知查询优惠券
                PubEventBus pubEventBus = new PubEventBus("query_coupon", 0);
                // A sticky post keeps the event for subscribers that register later.
                EventBus.getDefault().postSticky(pubEventBus);
            }

            // When bind type is 0 and a result is expected, the screen returns result code 101
            // with isSuccess true and closes instead of navigating.
            if (activity.getBindType(activity) == 0 && activity.isForResult(activity)) {
                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                activity.setResult(101, intent);
                activity.finish();
            } else if ("1".equals(activity.getFromType(activity))) {
                // From type "1": a VIP or SVIP user goes to the main screen, and anyone else goes
                // to the VIP purchase screen.
                if (ToastUtils.isVip() || ToastUtils.isSvip()) {
                    //跳转主页
                    MainActivity.start(activity);
                    activity.finish();
                } else {
                    MyVipActivity.launch(activity, 0);
                    activity.finish();
                }
            } else if ("3".equals(activity.getFromType(activity))) {
                // From type "3": a VIP or SVIP user just closes back to the screen below, and
                // anyone else is sent to the VIP screen.
                if (ToastUtils.isVip() || ToastUtils.isSvip()) {
                    activity.finish();
                } else {
                    MyVipActivity.launch(activity, 0);
                    activity.finish();
                }
            } else {
                //跳转主页
                MainActivity.start(activity);
                activity.finish();
            }

        } else {
            // A failed or empty response only shows the server's rd message, and the screen stays
            // open.
            ToastUtils.showToast(loginWechatResponseResultV2.getRd());
        }
    }
}

/*
 * Handles a login response. With rc 0 and a model, it saves the user's id, did and phone plus the
 * serialized userinfo and userrich objects to preferences, posts a sticky query_coupon event, and
 * routes the user by login source type and VIP status. Any other response shows a login-failure
 * toast.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.util.ToastUtils;

import common.util.PrefUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LoginWechatConsumer2 implements Consumer {
  public final LoginActivity activity;

  public LoginWechatConsumer2(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) throws Exception {
    ResultV2<LoginWechatResponse> result = (ResultV2) o;
    // The dialog is hidden before the rc check, so it also closes on a failed login.
    this.activity.hideProgressDialog();
    if (result.getRc() == 0 && result.getModel() != null) {
      String userId = result.getModel().getUserinfo().getUid();
      String did = result.getModel().getUserinfo().getDid();
      String phone = result.getModel().getUserinfo().getPhone();
      // Gson turns a null object into the string "null", which is non-empty, so userinfo is
      // passed on even then; a null userrich is skipped.
      String userInfo = new Gson().toJson(result.getModel().getUserinfo());
      String userRich = new Gson().toJson(result.getModel().getUserrich());
      // Each field is handed to Consumer.b under its own key only when non-empty.
      if (!TextUtils.isEmpty(userId)) {
        PrefUtils.putString(BaseApplication.appContext, "userId", userId);
      }
      if (!TextUtils.isEmpty(did)) {
        PrefUtils.putString(BaseApplication.appContext, "did", did);
      }
      if (!TextUtils.isEmpty(phone)) {
        PrefUtils.putString(BaseApplication.appContext, "userPhone", phone);
      }

      if (!TextUtils.isEmpty(userInfo)) {
        PrefUtils.putString(BaseApplication.appContext, "userinfo", userInfo);
      }
      if (result.getModel().getUserrich() != null && !TextUtils.isEmpty(userRich)) {
        PrefUtils.putString(BaseApplication.appContext, "userrich", userRich);
      }
      // The event is posted as sticky, so a subscriber that registers after this screen finishes
      // still receives it.
      PubEventBus pubEventBus = new PubEventBus("query_coupon", 0);
      EventBus.getDefault().postSticky(pubEventBus);
      // Source "1": VIP or SVIP users go to MainActivity and others to MyVipActivity with 0.
      // Source "3": VIP or SVIP users just close this screen and others go to MyVipActivity. Any
      // other value, null included, goes to MainActivity.
      if ("1".equals(LoginActivity.getLoginSourceType(activity))) {
        if (ToastUtils.isVip() || ToastUtils.isSvip()) {
          MainActivity.start(activity);
          activity.finish();
        } else {
          MyVipActivity.start(activity, 0);
          activity.finish();
        }
      } else if ("3".equals(LoginActivity.getLoginSourceType(activity))) {
        if (ToastUtils.isVip() || ToastUtils.isSvip()) {
          activity.finish();
        } else {
          MyVipActivity.start(activity, 0);
          activity.finish();
        }
      } else {
        MainActivity.start(activity);
        activity.finish();
      }
    } else {
      ToastUtils.showToast("登录失败，请稍后再试");
    }
  }
}

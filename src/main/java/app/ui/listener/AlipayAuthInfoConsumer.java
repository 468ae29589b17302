/*
 * Handles the server's auth-info reply. When rc is 0 and a model is present, it stores the auth
 * string on the activity and then starts the Alipay login through the activity.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.bean.v2model.AlipayAuthinfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class AlipayAuthInfoConsumer implements Consumer<ResultV2<AlipayAuthinfoResponse>> {

  public final UserInfoActivity activity;

  public AlipayAuthInfoConsumer(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(ResultV2<AlipayAuthinfoResponse> resultV2) throws Exception {
    int resultCode = resultV2.getRc();
    AlipayAuthinfoResponse alipayAuthinfoResponse = resultV2.getModel();
    if (resultCode == 0 && alipayAuthinfoResponse != null) {
      activity.setAuthInfo(alipayAuthinfoResponse.getAuthinfo());

      // Reads the value back from the activity after storing it, so an empty authinfo is stored
      // but starts nothing and shows no toast.
      if (!TextUtils.isEmpty(activity.getAuthInfo())) {
        activity.startAlipayLogin();
      }
    } else {
      ToastUtils.showToast("绑定失败，请稍后再试");
    }
  }
}

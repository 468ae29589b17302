/*
 * Handles the map returned by the Alipay auth call on the user-info screen. On success it sends
 * the auth code and state to ApiClient.alipayLogin and gives the request's Disposable to the
 * activity.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.net.api.ApiClient;
import app.util.AlipayResult;
import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

// 支付宝授权登录
public class AlipayAuthConsumer implements Consumer<Map<String, String>> {

  public final UserInfoActivity activity;

  public AlipayAuthConsumer(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Map<String, String> stringStringMap) throws Exception {
    AlipayResult result = new AlipayResult(stringStringMap, true);
    // 支付宝返回此次授权结果
    String resultStatus = result.resultStatus;
    // Both values must match: resultStatus "9000" and resultCode "200". Any other pair, including
    // a missing field, goes to the failure toast.
    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(result.resultCode, "200")) {
      ToastUtils.showToast("授权成功");
      String authCode = result.authCode;
      String authState = result.authState;
      // Type "1" is sent with the code and state. Results go to LoginWechatConsumer and errors to
      // ErrorLogConsumer, and both receive this consumer rather than the activity.
      Disposable disposable = ApiClient.getInstance()
          .alipayLogin("1", authCode, authState)
          .subscribe(new LoginWechatConsumer(AlipayAuthConsumer.this),
              new ErrorLogConsumer(AlipayAuthConsumer.this));
      activity.setBindDisposable(disposable);
    } else {
      ToastUtils.showToast("授权失败");
    }
  }
}

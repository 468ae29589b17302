/*
 * Handles the reply to saving user info. The dialog closes first; rc 0 then refreshes the shown
 * info and toasts success, while other rc values show the rc error followed by a failure toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

// 更新信息
public class UserInfoSaveConsumer implements Consumer<ResultV2<Object>> {

  public final UserInfoActivity activity;

  public UserInfoSaveConsumer(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(ResultV2<Object> resultV2) throws Exception {
    activity.hideProgressDialog();
    int resultCode = resultV2.getRc();
    if (resultCode == 0) {
      // 更新信息成功
      activity.refreshUserInfo();
      ToastUtils.showToast("保存成功");
    } else {
      ToastUtils.showRcError(activity, resultCode);
      ToastUtils.showToast("修改失败，请稍后再试");
    }
  }
}

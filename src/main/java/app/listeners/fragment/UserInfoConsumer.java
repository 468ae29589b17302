package app.listeners.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.fragment.MineFragment;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Stores the user's membership state ("userrich") from the server and repaints the Mine header.
 */
public class UserInfoConsumer implements Consumer<Object> {
  public final MineFragment fragment;

  public UserInfoConsumer(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) throws Exception {
    ResultV2 response = (ResultV2) o;
    // Nothing is shown on failure: the header keeps what the stored preferences gave it, e.g. for
    // a user who is not logged in.
    if (response.getRc() == 0 && response.getModel() != null) {
      String userrich = new Gson().toJson(response.getModel());
      if (!TextUtils.isEmpty(userrich)) {
        PrefUtils.putString(BaseApplication.appContext, "userrich", userrich);
      }
      if (fragment.getActivity() != null) {
        MineFragment.refreshUserInfo(fragment);
      }
    }
  }
}

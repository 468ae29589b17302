/*
 * Saves the returned model as JSON under the "userrich" preference in the application context when
 * rc is 0 and a model exists; otherwise it shows the rc error through ToastUtils.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

public class MakeTtsSuccessConsumer implements Consumer<ResultV2<?>> {

  public final MakeTtsActivity activity;

  public MakeTtsSuccessConsumer(MakeTtsActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(ResultV2<?> resultV2) throws Exception {
    int resultCode = resultV2.getRc();

    Object userRich = resultV2.getModel();

    // rc 0 with a null model also takes the error branch, so showRcError then receives 0.
    if (resultCode == 0 && userRich != null) {
      String data = new Gson().toJson(resultV2.getModel());
      // The JSON is written only when it is non-empty, so a stored value is never overwritten with
      // an empty string.
      if (!TextUtils.isEmpty(data)) {
        PrefUtils.putString(BaseApplication.appContext, "userrich", data);
      }
    } else {
      ToastUtils.showRcError(activity, resultCode);
    }
  }
}

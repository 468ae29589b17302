/*
 * Logs the reply to a pay-status upload and does nothing else; the activity argument is not kept.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

public class MyVipPayResultConsumer implements Consumer<ResultV2<Object>> {

  public MyVipPayResultConsumer(MyVipActivity activity) {

  }

  @Override public void accept(ResultV2<Object> recordFileV2ResultV2) throws Exception {
    // rc 0 writes the success log line; any other rc writes the failure line.
    if (TextUtils.isEmpty(recordFileV2ResultV2.getRc() + "")
        || recordFileV2ResultV2.getRc() != 0) {
      LogUtils.log("MyVipActivity", "支付失败、取消上传 失败");
    } else {
      // 成功
      LogUtils.log("MyVipActivity", "支付失败、取消上传 成功");
    }
  }
}

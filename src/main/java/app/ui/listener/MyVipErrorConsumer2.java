/*
 * Error path for the pay-status upload: it only logs a fixed message and the stack trace. The
 * activity argument is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

public class MyVipErrorConsumer2 implements Consumer<Throwable> {

  public MyVipErrorConsumer2(MyVipActivity activity) {

  }

  @Override public void accept(Throwable throwable) throws Exception {
    LogUtils.log("MyVipActivity", "支付失败、取消上传 失败");
    throwable.printStackTrace();
  }
}

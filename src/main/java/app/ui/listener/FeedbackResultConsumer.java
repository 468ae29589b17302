/*
 * Handles the feedback submit reply. The progress dialog closes first; then rc 0 toasts success
 * and finishes the activity, while any other rc toasts failure and leaves the form open.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.FeedbackActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

// 意见反馈
public class FeedbackResultConsumer implements Consumer<ResultV2<?>> {

  public final FeedbackActivity activity;

  public FeedbackResultConsumer(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(ResultV2<?> resultV2) throws Exception {
    activity.hideProgressDialog();
    if (resultV2.getRc() == 0) {
      ToastUtils.showToast("反馈成功");
      activity.finish();
    } else {
      ToastUtils.showToast("反馈失败");
    }
  }
}

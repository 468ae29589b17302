/*
 * Validates the remark typed for a live work. If it is acceptable, it submits the remark through
 * the activity's order call, using the work id found via the owning options callback's activity
 * and position.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;

import app.util.ToastUtils;

public class OrderLiveInputCallback implements InputDialog.InputDialogCallback {
  public final LiveWorksMoreCallback orderLiveOptions;

  public final InputDialog inputDialog;

  public OrderLiveInputCallback(LiveWorksMoreCallback orderLiveOptions, InputDialog inputDialog) {
    this.orderLiveOptions = orderLiveOptions;
    this.inputDialog = inputDialog;
  }

  @Override
  public void onSure() {
    String inputText = inputDialog.getInputText();
    // Empty text, or text longer than 30 characters, shows a toast and keeps the dialog open: 31
    // characters are rejected and 30 accepted.
    if (TextUtils.isEmpty(inputText)) {
      ToastUtils.show("请输入标题名称");
      return;
    }
    if (inputText.length()>30){
      ToastUtils.show("请添加30字以内的标题");
      return;
    }
    inputDialog.dismiss();
    String wkid = OrderLiveActivity.getWorks(orderLiveOptions.orderLiveActivity).get(orderLiveOptions.position).getWkid();
    // The remark goes in the third argument with an empty fourth, unlike the delete confirmation,
    // which passes an empty remark and "0".
    OrderLiveActivity.submitOrder(orderLiveOptions.orderLiveActivity, wkid, inputText, "");
  }

  @Override
  public void onCancel() {
    inputDialog.dismiss();
  }
}

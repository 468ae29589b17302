/*
 * Handles the choices of the more-options dialog for one live work on the order screen. Every
 * action first dismisses the activity's more dialog. Delete and remark open a confirm or an input
 * dialog, whose callbacks receive this object so they can read its activity and position. Detail
 * turns the work into JSON and opens the detail screen with it.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class LiveWorksMoreCallback implements LiveWorksMoreDialog.LiveWorksMoreCallback {
  /**
   * Index into the activity's works list, captured when the dialog opened. The follow-up callbacks
   * reuse it later, so the list must still hold that work at this index when they run.
   */
  public final int position;

  public final OrderLiveActivity orderLiveActivity;

  public LiveWorksMoreCallback(OrderLiveActivity orderLiveActivity, int position) {
    this.orderLiveActivity = orderLiveActivity;
    this.position = position;
  }

  @Override
  public void onDelete() {
    OrderLiveActivity.getMoreDialog(orderLiveActivity).dismiss();
    RemindDialog remindDialog = new RemindDialog(orderLiveActivity);
    remindDialog.setTitleText("删除");
    remindDialog.setMessage("确定删除所选作品？");
    // The prompt's callback gets this object rather than the raw fields, so it reads activity and
    // position through it.
    remindDialog.setOnClickBottomListener(new OrderLiveRemindCallback(this, remindDialog));
    remindDialog.show();
  }

  @Override
  public void onRemark() {
    OrderLiveActivity.getMoreDialog(orderLiveActivity).dismiss();
    InputDialog inputDialog = new InputDialog(orderLiveActivity);
    inputDialog.setTitle("备注");
    inputDialog.setHint("添加30字以内标题");
    // Prefills the input with the activity's selected work name when that is non-empty; otherwise
    // the field starts blank with only the hint.
    if (!TextUtils.isEmpty(OrderLiveActivity.getSelectedWkname(orderLiveActivity))) {
      inputDialog.setInputText(OrderLiveActivity.getSelectedWkname(orderLiveActivity));
    }
    inputDialog.setOnClickBottomListener(new OrderLiveInputCallback(this, inputDialog));
    inputDialog.show();
  }

  @Override
  public void onDetail() {
    OrderLiveActivity.getMoreDialog(orderLiveActivity).dismiss();
    Gson gson = new Gson();
    // Gson serialises the work at position into a JSON string, which is handed to the detail
    // screen as plain text.
    String workDetail = gson.toJson(OrderLiveActivity.getWorks(orderLiveActivity).get(position));
    LiveWorksDetailActivity.start(orderLiveActivity, workDetail);
  }

  @Override
  public void onCancel() {
    OrderLiveActivity.getMoreDialog(orderLiveActivity).dismiss();
  }
}

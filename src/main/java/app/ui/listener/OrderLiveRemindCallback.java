/*
 * Handles the confirm prompt opened by the more-options delete action. Sure closes the prompt and
 * submits an order for the work's id with an empty third argument and "0" as the fourth. Cancel
 * only closes the prompt.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class OrderLiveRemindCallback implements RemindDialog.OnRemindClickListener {
  public final LiveWorksMoreCallback orderLiveOptions;

  public final RemindDialog remindDialog;

  public OrderLiveRemindCallback(LiveWorksMoreCallback orderLiveOptions, RemindDialog remindDialog) {
    this.orderLiveOptions = orderLiveOptions;
    this.remindDialog = remindDialog;
  }

  @Override
  public void onSure() {
    remindDialog.dismiss();
    // Looks the work up again through the options callback's position, so that index must still
    // point at the same work.
    String wkid = OrderLiveActivity.getWorks(orderLiveOptions.orderLiveActivity).get(orderLiveOptions.position).getWkid();
    OrderLiveActivity.submitOrder(orderLiveOptions.orderLiveActivity, wkid, "", "0");
  }

  @Override
  public void onCancel() {
    remindDialog.dismiss();
  }
}

/*
 * Reacts to the payment dialog's outcome for TextNumOrderDialog. Cancel and failure re-request the
 * pay order with different status strings and the current order id. Success starts order polling.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import app.util.XiaomiUtils;

public class TextNumOrderCallback2 implements XiaomiUtils.PayDialogCallback {
   public final TextNumOrderDialog dialog;

   public TextNumOrderCallback2(TextNumOrderDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onCancel() {
      TextNumOrderDialog current;
      (current = this.dialog).requestPayOrder("20", TextNumOrderDialog.getOrderId(current));
   }

   @Override
   public void onSuccess() {
      // Resetting the count first gives the polling in OrderQueryConsumer its full 10 retries.
      TextNumOrderDialog.setQueryCount(this.dialog, 0);
      TextNumOrderDialog.queryOrder(this.dialog);
   }

   @Override
   public void onFailure() {
      TextNumOrderDialog current;
      (current = this.dialog).requestPayOrder("2", TextNumOrderDialog.getOrderId(current));
   }
}

/*
 * Error path for order requests. It prints the throwable and hides the dialog's progress indicator
 * so the indicator does not stay on screen.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import io.reactivex.functions.Consumer;

public class TextNumOrderErrorConsumer implements Consumer{
   public final TextNumOrderDialog dialog;

   public TextNumOrderErrorConsumer(TextNumOrderDialog dialog){
      this.dialog = dialog;
   }

   @Override
   public void accept(Object value) throws Exception {
      ((Throwable)value).printStackTrace();
      this.dialog.dismissProgress();
   }
}

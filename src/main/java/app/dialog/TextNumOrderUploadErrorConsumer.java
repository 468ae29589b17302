/*
 * Error handler for reporting a failed or cancelled payment. It logs the failure under the
 * TextNumOrderDialog tag and prints the stack trace.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import app.util.LogUtils;
import io.reactivex.functions.Consumer;

public class TextNumOrderUploadErrorConsumer implements Consumer{
   public TextNumOrderUploadErrorConsumer(TextNumOrderDialog dialog){
   }

   @Override
   public void accept(Object value) throws Exception {
      Throwable error = (Throwable)value;
      LogUtils.log("TextNumOrderDialog", "支付失败、取消上传 失败");
      error.printStackTrace();
   }
}

/*
 * Logs whether the report of a failed or cancelled payment was accepted, judging only by the
 * response code.
 */
package app.dialog;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import app.util.LogUtils;
import io.reactivex.functions.Consumer;

public class TextNumOrderUploadResultConsumer implements Consumer{
   public TextNumOrderUploadResultConsumer(TextNumOrderDialog dialog){
   }

   @Override
   public void accept(Object value) throws Exception {
      ResultV2 result = (ResultV2)value;
      // Only rc 0 logs success; any other code logs failure.
      if(!TextUtils.isEmpty("" + result.getRc()) && result.getRc() == 0) {
         LogUtils.log("TextNumOrderDialog", "支付失败、取消上传 成功");
      } else {
         LogUtils.log("TextNumOrderDialog", "支付失败、取消上传 失败");
      }

   }
}

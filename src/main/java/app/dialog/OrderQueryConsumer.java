/*
 * Handles one order-status query result for TextNumOrderDialog and hides the progress indicator
 * first. Status "0" schedules another query, through DelayedEmitter and
 * TextNumOrderResultListener, up to a limit. Status "1" closes the dialog with a success toast,
 * and a failed response shows error toasts. Other statuses show nothing.
 */
package app.dialog;

import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class OrderQueryConsumer implements Consumer{
   public final TextNumOrderDialog dialog;

   public OrderQueryConsumer(TextNumOrderDialog dialog){
      this.dialog = dialog;
   }

   @Override
   public void accept(Object value) throws Exception {
      ResultV2 result = (ResultV2)value;
      this.dialog.dismissProgress();
      int code;
      if((code = result.getRc()) == 0 && result.getModel() != null) {
         String status;
         if("0".equals(status = ((BaseQueryOrderResponse2)result.getModel()).getStatus())) {
            // Order still pending: poll again, at most 10 times
            if(TextNumOrderDialog.getQueryCount(this.dialog) < 10) {
               TextNumOrderDialog.incrementQueryCount(this.dialog);
               // The delayed query is subscribed on the IO scheduler, and its result is delivered
               // on the main thread.
               Observable.create(new DelayedEmitter(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TextNumOrderResultListener(this));
            } else {
               ToastUtils.show("正在处理中,请稍后");
            }
         } else if("1".equals(status)) {
            this.dialog.dismiss();
            ToastUtils.show("购买成功！");
         }
      } else {
         // Reached when rc is nonzero, or when the model is null, in which case code is still 0.
         ToastUtils.show("查询失败，请稍后再试");
         ToastUtils.showRcError(TextNumOrderDialog.getHostContext(this.dialog), code);
      }

   }
}

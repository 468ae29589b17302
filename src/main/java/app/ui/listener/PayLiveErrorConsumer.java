/*
 * Error path for the live payment request: it prints the stack trace and hides the progress
 * dialog, with no toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;

import io.reactivex.functions.Consumer;

public class PayLiveErrorConsumer implements Consumer<Throwable> {

  public final PayLiveActivity activity;

  public PayLiveErrorConsumer(PayLiveActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    activity.hideProgressDialog();
  }
}

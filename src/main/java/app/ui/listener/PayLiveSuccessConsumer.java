/*
 * Takes a boolean result and, only when it is true, asks PayLiveActivity to query the order, using
 * the activity taken from the holder.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayLiveActivity;

import io.reactivex.functions.Consumer;

public class PayLiveSuccessConsumer implements Consumer<Boolean> {

  public final PayLiveResultConsumer2 holder;

  public PayLiveSuccessConsumer(PayLiveResultConsumer2 holder) {
    // use holder to obtain Activity Context
    this.holder = holder;
  }

  @Override public void accept(Boolean aBoolean) throws Exception {
    if (aBoolean) {
      PayLiveActivity.queryOrder(holder.activity);
    }
  }
}

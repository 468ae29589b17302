/*
 * RxJava error consumer for the security screen. It prints the Throwable's stack trace and hides
 * the activity's progress dialog, showing no message.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SecurityActivity;

import io.reactivex.functions.Consumer;

public class SecurityErrorConsumer implements Consumer {
  public final SecurityActivity securityActivity;

  public SecurityErrorConsumer(SecurityActivity securityActivity) {
    this.securityActivity = securityActivity;
  }

  @Override
  public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
    securityActivity.hideProgressDialog();
  }
}

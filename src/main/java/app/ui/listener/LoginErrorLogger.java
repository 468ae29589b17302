/*
 * Login error handler that prints the throwable's stack trace and then hides the LoginActivity
 * progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LoginActivity;

import io.reactivex.functions.Consumer;

public class LoginErrorLogger implements Consumer {

  public final LoginActivity activity;

  public LoginErrorLogger(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
    activity.hideProgressDialog();
  }
}

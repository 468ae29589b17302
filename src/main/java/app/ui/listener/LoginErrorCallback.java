/*
 * Error handler for login-screen requests. It prints the throwable's stack trace and hides the
 * progress dialog, with no message for the user.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LoginActivity;

import io.reactivex.functions.Consumer;

public class LoginErrorCallback implements Consumer {

    public final LoginActivity loginActivity;

    public LoginErrorCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }


    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        loginActivity.hideProgressDialog();
    }
}

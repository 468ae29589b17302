/*
 * Handles the reply to an SMS login-code request. On rc 0 it confirms the send, refreshes the
 * image captcha if it was already active, sets the captcha state to 1 and starts the get-code
 * countdown. Any other rc shows the server's message.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.CodeCountDownTimer;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class LoginCodeCallback implements Consumer {

    public final LoginActivity loginActivity;
    public final String phone;

    public LoginCodeCallback(LoginActivity activity, String phone) {
        this.loginActivity = activity;
        this.phone = phone;
    }


    @Override
    public void accept(Object o) throws Exception {
        ResultV2 vCodeResponseResultV2 = (ResultV2) o;
        loginActivity.hideProgressDialog();
        int rc = vCodeResponseResultV2.getRc();
        String rd = vCodeResponseResultV2.getRd();
        if (rc == 0) {
            ToastUtils.showToast("短信已发送，请注意查收");
            // The first success only sets the state to 1; later successes also refresh the
            // captcha, unless the state is changed elsewhere.
            if (1 == LoginActivity.getImgCodeState(loginActivity)) {
                LoginActivity.refreshImgCode(loginActivity, phone);
            }
            LoginActivity.setImgCodeState(loginActivity, 1);
            // 60000 ms in total with a tick every 1000 ms, giving 60 ticks on tvGetCode.
            CodeCountDownTimer codeCountDownTimer = new CodeCountDownTimer(loginActivity, loginActivity.tvGetCode, 60000, 1000L);
            codeCountDownTimer.start();
        } else {
            // rd is shown as is, even when it is empty.
            ToastUtils.showToast(rd);
        }
    }
}

/*
 * Runs a countdown on a send-code button: each tick disables the view and shows the whole seconds
 * left, and finishing re-enables it with a retry label.
 */
package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码按钮的倒计时
 */
public class CodeCountDownTimer extends CountDownTimer {

    public final Activity activity;
    public final TextView tvGetCode;

    public CodeCountDownTimer(Activity activity, TextView tvGetCode, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.tvGetCode = tvGetCode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvGetCode.setEnabled(false);
        // Integer division truncates, so 59999 ms shows 59s, and the label never reaches 0s before
        // onFinish replaces it.
        tvGetCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重新获取");
    }
}

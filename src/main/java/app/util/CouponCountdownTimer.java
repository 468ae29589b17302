/*
 * Shows the time left on a coupon countdown. On each tick it splits the remaining time into days,
 * hours, minutes and seconds and writes each as a zero-padded pair into its own view. When the
 * countdown ends it notifies an optional listener. The listener can be set through the setter at
 * any point before finish. Ticks stop touching the views once the activity is finishing.
 */
package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 优惠券倒计时：剩余时间按 天/时/分/秒 显示在四个 TextView 上
 */
public class CouponCountdownTimer extends CountDownTimer {

    public interface OnFinishListener {
        void onDismiss();
    }

    public final Activity activity;
    public final TextView tvDay;
    public final TextView tvHour;
    public final TextView tvMin;
    public final TextView tvSec;
    /**
     * May stay null; onFinish checks it before calling.
     */
    public OnFinishListener listener;

    public CouponCountdownTimer(Activity activity, TextView tvDay, TextView tvHour, TextView tvMin, TextView tvSec, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSec = tvSec;
    }

    public void setOnTimerFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 页面已关闭时不再刷新
        if (activity.isFinishing()) {
            return;
        }
        // Example: 90061000 ms is 90061 s, giving 01 day, 01 hour, 01 minute and 01 second; days
        // are not capped, so 100 days or more prints three digits.
        long seconds = millisUntilFinished / 1000;
        tvDay.setText(twoDigits(seconds / 86400));
        tvHour.setText(twoDigits(seconds / 3600 % 24));
        tvMin.setText(twoDigits(seconds / 60 % 60));
        tvSec.setText(twoDigits(seconds % 60));
    }

    @Override
    public void onFinish() {
        // Runs even if the activity is finishing, unlike onTick.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private static String twoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }
}

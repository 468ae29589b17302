/*
 * Chronometer tick handler for recording. It keeps its own count of seconds on the activity, adds
 * one on each tick, and shows that count as formatted time in place of the chronometer's own text.
 */
package app.ui.listener;

import android.widget.Chronometer;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

public class SoundRecordChronometerListener implements Chronometer.OnChronometerTickListener {
    public final SoundRecordActivity activity;

    public SoundRecordChronometerListener(SoundRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        //自行计时
        SoundRecordActivity.increaseRecordTime(activity);
        LogUtils.log("SoundRecordActivity", "监听回调 " + activity.getRecordTime(activity));
        // The count is in seconds, so it is multiplied by 1000 to give the milliseconds that
        // formatTime expects.
        chronometer.setText(ToastUtils.formatTime(activity.getRecordTime(activity) * 1000L));
    }
}

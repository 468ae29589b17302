/*
 * Turns the pause seek bar in MakeTtsActivity into a pause length in seconds, stores it on the
 * activity and shows it in the insert label.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.common.JsonUtils;
import app.util.LogUtils;

public class MakeTtsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MakeTtsActivity activity;
    public MakeTtsSeekBarListener(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.log("MakeTtsActivity", "=== 滑块选中的值 ===" + progress);
        // (progress + 1) / 10 gives a minimum of 0.1 s even at progress 0; progress 9 gives 1.0 s.
        // fromUser is ignored, so changes made in code update the value too.
        MakeTtsActivity.setPauseSeconds(activity, (float) (progress + 1) / 10.0F);
        // The label reads the stored value back, so it shows exactly what was saved.
        activity.tvInsert.setText(JsonUtils.newBuilder("插入停顿").append(MakeTtsActivity.getPauseSeconds(activity)).append("s").toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Shows the pitch seek bar's position as a signed value in the TTS screen's pitch number view on
 * every change. Touch start and stop are ignored.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

//语音音高数值显示
public class PitchSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MakeTtsActivity makeTtsActivity;

    public PitchSeekBarListener(MakeTtsActivity makeTtsActivity) {
        this.makeTtsActivity = makeTtsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The shown value is progress minus 100, e.g. 0 shows -100, 100 shows 0 and 150 shows 50.
        makeTtsActivity.tvNumberPitch.setText(String.valueOf(progress-100));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

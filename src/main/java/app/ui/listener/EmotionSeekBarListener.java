/*
 * Shows the emotion seek bar's position as text in the TTS screen's emotion number view on every
 * change, whether or not the user caused it. Touch start and stop are ignored.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

//语音情感数值显示
public class EmotionSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MakeTtsActivity makeTtsActivity;

    public EmotionSeekBarListener(MakeTtsActivity makeTtsActivity) {
        this.makeTtsActivity = makeTtsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The raw progress is shown with no offset, unlike the pitch bar, which subtracts 100.
        makeTtsActivity.tvNumberEmotion.setText(String.valueOf(progress));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

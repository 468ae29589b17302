/*
 * Mirrors the background-volume seek bar into its label as the user drags. The tracking start and
 * stop events are ignored.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

public class BgVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditVoiceActivity activity;

    public BgVolumeSeekListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code does not pass this check, so the label only follows the user's
        // own changes.
        if (fromUser) activity.tvBgVolume.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Mirrors the anchor-volume seek bar into its text label while the user drags it. The touch start
 * and stop callbacks do nothing.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

public class AnchorVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditVoiceActivity activity;

    public AnchorVolumeSeekListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check means a value set in code through setProgress leaves the label
        // unchanged. Only finger-driven changes update it.
        if (fromUser) activity.tvAnchorVolume.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

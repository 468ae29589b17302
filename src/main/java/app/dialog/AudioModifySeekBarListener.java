/*
 * Applies user drags on a SeekBar to the AudioModifyDialog's state and refreshes tvSampleRate; the
 * touch start and stop callbacks do nothing.
 */
package app.dialog;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;

public class AudioModifySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioModifyDialog audioModifyDialog;

    public AudioModifySeekBarListener(AudioModifyDialog audioModifyDialog) {
        this.audioModifyDialog = audioModifyDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code arrive with fromUser false and are ignored, so they never rewrite
        // the dialog's values.
        if (fromUser) {
            AudioModifyDialog.setChannels(audioModifyDialog, progress);
            // The value just stored by setChannels is read back and handed to setSampleRate, and
            // tvSampleRate then shows getSampleRate's result.
            AudioModifyDialog.setSampleRate(audioModifyDialog, AudioModifyDialog.getChannels(audioModifyDialog));
            audioModifyDialog.tvSampleRate.setText(AudioModifyDialog.getSampleRate(audioModifyDialog));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Moves the record editor's media player to the position the user drags the seek bar to.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

/**
 * SeekBar listener.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditRecordVoiceActivity activity;

    public SeekBarListener(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Programmatic setProgress calls, such as those from
        // EditRecordRxConsumer, arrive with fromUser false and so do not loop back into seekTo.
        if(fromUser) {
            EditRecordVoiceActivity.getMediaPlayer(activity).seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}

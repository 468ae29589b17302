/*
 * Seeks the voice player to the seek bar's position whenever the user drags it. The tracking start
 * and stop callbacks do nothing.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

public class VoiceSeekPlaybackListener implements SeekBar.OnSeekBarChangeListener {

    public final EditVoiceActivity activity;

    public VoiceSeekPlaybackListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // MediaPlayer.seekTo takes milliseconds, so the bar's progress range must be in
        // milliseconds. Progress set from code does not trigger a seek.
        if (fromUser) EditVoiceActivity.getMediaPlayer(activity).seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

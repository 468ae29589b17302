/*
 * Puts EditRecordVoiceActivity back into its idle state when MediaPlayer finishes a track. It
 * clears the playing and pending-start flags, resets the play button label, moves the seek bar to
 * 0 and sets the start-time text to the default_time string resource.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

public class EditRecordCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EditRecordVoiceActivity activity;

    public EditRecordCompletionListener(EditRecordVoiceActivity editRecordVoiceActivity) {
        this.activity = editRecordVoiceActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        EditRecordVoiceActivity.setPlaying(activity, false);
        EditRecordVoiceActivity.setPendingStart(activity, false);
        this.activity.tvPlayMusic.setText("试听");
        this.activity.seekbarProgress.setProgress(0);
        this.activity.tvStartTime.setText(R.string.default_time);
    }
}

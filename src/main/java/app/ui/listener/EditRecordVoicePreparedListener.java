/*
 * Once the edit screen's MediaPlayer is prepared, sizes the seek bar and total-time label to the
 * track's length in milliseconds, starts playback and then starts the activity's progress timer.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.ToastUtils;

public class EditRecordVoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final EditRecordVoiceActivity activity;
    public EditRecordVoicePreparedListener(EditRecordVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The seek bar max is in milliseconds, so player positions can be shown as progress
        // without conversion.
        activity.seekbarProgress.setMax(player.getDuration());
        activity.tvAllTime.setText(ToastUtils.formatTime(player.getDuration()));
        player.start();
        EditRecordVoiceActivity.startProgressTimer(activity);
    }
}

/*
 * Once the voice-editing player has prepared, it sizes the seek bar and total-time label to the
 * track length, starts playback and then launches the screen's background task.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

public class EditVoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final EditVoiceActivity activity;

    public EditVoicePreparedListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //----------------设置音乐播放总时长
        this.activity.seekbarProgress.setMax(mediaPlayer.getDuration());
        // MediaPlayer reports duration in milliseconds, and the same value feeds both the seek bar
        // maximum and this label.
        this.activity.tvAllTime.setText(ToastUtils.formatDuration(mediaPlayer.getDuration()));
        mediaPlayer.start();
        EditVoiceActivity.runBackgroundTask(this.activity);
    }
}

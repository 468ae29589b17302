/*
 * Runs once the ExportActivity player has prepared its source. It sizes the seek bar and
 * total-time label from the duration, starts playback, swaps the loading spinner for the playing
 * icon and begins the activity's position polling.
 */
package app.voice.dubbing.core.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.ExportActivity;

import app.util.ToastUtils;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ExportActivity activity;

    public PlayerPreparedListener(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //----------------设置音乐播放总时长
        this.activity.seekbarProgress.setMax(mediaPlayer.getDuration());
        // The duration is in milliseconds, so the seek bar max and the label share one unit;
        // 125000 shows 00:02:05.
        this.activity.tvAllTime.setText(ToastUtils.formatDuration(mediaPlayer.getDuration()));
        mediaPlayer.start();
        // The loading spinner gives way to the playing icon once the player has started.
        this.activity.imgPlay.setImageResource(R.drawable.icon_playing_1);
        this.activity.imgPlay.setVisibility(View.VISIBLE);
        this.activity.progressBar.setVisibility(View.GONE);
        // Polling starts only after start(), so its first read already sees a running player.
        ExportActivity.accessStartPlaybackPolling(this.activity);
    }
}

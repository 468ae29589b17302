/*
 * Resets ExportActivity's player UI when playback reaches the end. The playing flag is cleared,
 * the seek bar and elapsed-time label return to the start, and the button shows the play icon
 * again.
 */
package app.voice.dubbing.core.listener;

import android.media.MediaPlayer;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.ExportActivity;

public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ExportActivity activity;

    public PlayerCompletionListener(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ExportActivity.accessSetPlaying(this.activity, false);
        // The seek bar goes back to 0 so the bar and start time agree.
        this.activity.seekbarProgress.setProgress(0);
        this.activity.tvStartTime.setText(R.string.default_time);
        this.activity.imgPlay.setImageResource(R.drawable.icon_play_1);
    }
}

/*
 * When the media player finishes preparing, it starts playback, sets play status 2 on the entry at
 * the activity's playing position, and refreshes the adapter so the list shows the change.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;

public class LiveSpeakerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerPreparedListener(LiveSpeakerDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPrepared(MediaPlayer p1) {
        p1.start();
        LiveSpeakerDetailActivity.getSoundList(activity).get(LiveSpeakerDetailActivity.getPlayingPosition(activity)).setPlayStatus(2);
        LiveSpeakerDetailActivity.getAdapter(activity).notifyDataSetChanged();

    }
}

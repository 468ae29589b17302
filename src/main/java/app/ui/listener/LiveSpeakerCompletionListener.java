package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.bean.LiveExampleMusicModel;

/**
 * When a sample sound in LiveSpeakerDetailActivity finishes playing, resets the play status of the
 * list item at the activity's playing position to 0 and redraws the list through its adapter.
 */
public class LiveSpeakerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LiveSpeakerDetailActivity activity;
    public LiveSpeakerCompletionListener(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // The size check keeps get from being called on an empty list; any other playing position
        // must still be a valid index.
        if (LiveSpeakerDetailActivity.getSoundList(activity).size() > 0) {
            LiveExampleMusicModel model = (LiveExampleMusicModel) LiveSpeakerDetailActivity.getSoundList(activity).get(LiveSpeakerDetailActivity.getPlayingPosition(activity));
            model.setPlayStatus(0);
            LiveSpeakerDetailActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}

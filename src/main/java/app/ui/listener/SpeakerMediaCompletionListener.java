/*
 * When a speaker preview finishes playing, sets the row at SpeakerActivity's playing position back
 * to play status 0 and refreshes the speaker adapter. Nothing changes when the stored position no
 * longer falls inside the list.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

public class SpeakerMediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SpeakerActivity activity;

    public SpeakerMediaCompletionListener(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The previewed position must still be a valid index in a non-empty list before its row
        // is reset to status 0.
        if (SpeakerActivity.getSpeakerList(this.activity).size() <= 0 || SpeakerActivity.getPlayingPosition(this.activity) < 0
                || SpeakerActivity.getPlayingPosition(this.activity) >= SpeakerActivity.getSpeakerList(this.activity).size()) {
            return;
        }
        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) SpeakerActivity.getSpeakerList(this.activity).get(SpeakerActivity.getPlayingPosition(this.activity))).setPlayStatus(0);
        SpeakerActivity.getSpeakerAdapter(this.activity).notifyDataSetChanged();
    }
}

/*
 * Once the preview MediaPlayer is prepared, starts it and flags the row at SpeakerActivity's
 * playing position as playing. This is the counterpart of the completion listener, which sets that
 * row back to 0.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

public class SpeakerMediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final SpeakerActivity activity;

    public SpeakerMediaPreparedListener(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts first; then the previewed row is marked with status 2 and the list is
        // redrawn.
        mediaPlayer.start();
        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) SpeakerActivity.getSpeakerList(this.activity).get(SpeakerActivity.getPlayingPosition(this.activity))).setPlayStatus(2);
        SpeakerActivity.getSpeakerAdapter(this.activity).notifyDataSetChanged();
    }
}

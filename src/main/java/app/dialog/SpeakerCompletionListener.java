/*
 * When a SpeakerDialog preview finishes, resets the play status of the entry at the current play
 * position to 0 and refreshes the player adapter. This undoes the status 2 that
 * SpeakerPreparedListener set when playback started.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.dialog.SpeakerDialog;

public class SpeakerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SpeakerDialog dialog;

    public SpeakerCompletionListener(SpeakerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The bounds check skips the reset when the list is empty or the position is past its end,
        // e.g. position 3 with only 3 items.
        if (SpeakerDialog.getZhuboList2(dialog).size() > 0 && SpeakerDialog.getPlayPosition(dialog) < SpeakerDialog.getZhuboList2(dialog).size()) {
            ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) SpeakerDialog.getZhuboList2(dialog).get(SpeakerDialog.getPlayPosition(dialog))).setPlayStatus(0);
            SpeakerDialog.getPlayerAdapter(dialog).notifyDataSetChanged();
        }
    }

}

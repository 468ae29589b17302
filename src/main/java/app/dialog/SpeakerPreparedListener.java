/*
 * Once the SpeakerDialog's MediaPlayer is prepared, starts playback, sets the entry at the current
 * play position to play status 2 and refreshes the player adapter. SpeakerCompletionListener later
 * resets that status to 0.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.dialog.SpeakerDialog;

public class SpeakerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SpeakerDialog dialog;

    public SpeakerPreparedListener(SpeakerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) SpeakerDialog.getZhuboList2(dialog).get(SpeakerDialog.getPlayPosition(dialog))).setPlayStatus(2);
        SpeakerDialog.getPlayerAdapter(dialog).notifyDataSetChanged();
    }
}

/*
 * Starts the MediaPlayer as soon as it is prepared and sets tvPlay's text to a stop label, the
 * counterpart of AudioModifyCompletionListener's reset.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;

public class AudioModifyPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioModifyDialog audioModifyDialog;

    public AudioModifyPreparedListener(AudioModifyDialog audioModifyDialog) {
        this.audioModifyDialog = audioModifyDialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        audioModifyDialog.tvPlay.setText("停止");
    }
}

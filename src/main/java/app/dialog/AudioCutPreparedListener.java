/*
 * Once the AudioCutDialog's MediaPlayer is prepared, starts playback, calls
 * AudioCutDialog.resetPlayer on the dialog and relabels the play button with the stop text.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;

public class AudioCutPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioCutDialog dialog;

    public AudioCutPreparedListener(AudioCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();//prepared之后直接开始 播放
        AudioCutDialog.resetPlayer(dialog);
        dialog.tvPlay.setText("停止");
    }
}

/*
 * Runs when the MediaPlayer finishes the modified audio: clears the dialog's playing flag and puts
 * a fixed label on tvPlay, undoing the text AudioModifyPreparedListener set on start.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;

public class AudioModifyCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioModifyDialog audioModifyDialog;

    public AudioModifyCompletionListener(AudioModifyDialog audioModifyDialog) {
        this.audioModifyDialog = audioModifyDialog;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AudioModifyDialog.setPlaying(audioModifyDialog,false);
        audioModifyDialog.tvPlay.setText("修改并试听");
    }
}

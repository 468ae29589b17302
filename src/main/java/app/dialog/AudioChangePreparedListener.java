/*
 * Once the MediaPlayer finishes preparing, starts playback, marks the change dialog's current list
 * item as playing and redraws the list so that state shows.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

public class AudioChangePreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioChangeDialog dialog;

    public AudioChangePreparedListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // start() is valid only in the prepared state, so starting inside this callback avoids an
        // IllegalStateException.
        mediaPlayer.start();
        AudioChangeDialog.getSoundList(dialog).get(AudioChangeDialog.getCurrentIndex(dialog)).setPlay(true);
        AudioChangeDialog.getAdapter(dialog).notifyDataSetChanged();
    }
}

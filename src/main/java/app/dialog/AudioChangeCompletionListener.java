/*
 * When playback finishes, clears the change dialog's playing flag and the current item's play
 * mark, then redraws the list so the item no longer shows as playing.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

public class AudioChangeCompletionListener implements MediaPlayer.OnCompletionListener{
    public final AudioChangeDialog dialog;

    public AudioChangeCompletionListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AudioChangeDialog.setPlaying(dialog, false);
        // Depends on the dialog's current index still pointing at the item that was playing; an
        // index outside the list's range throws here.
        AudioChangeDialog.getSoundList(dialog).get(AudioChangeDialog.getCurrentIndex(dialog)).setPlay(false);
        AudioChangeDialog.getAdapter(dialog).notifyDataSetChanged();
    }
}

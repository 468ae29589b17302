/*
 * Starts playback as soon as the player is prepared, marks the selected record with play status 2
 * and redraws the list.
 */
package app.works.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public final RecordWorkFragment fragment;

    public PlaybackPreparedListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // No empty-list check is made here, so the selected position must index an existing
        // record.
        RecordWorkFragment.getRecords(fragment).get(RecordWorkFragment.getSelectedPosition(fragment)).setPlayStatus(2);
        RecordWorkFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}

/*
 * Starts playback once the media player has prepared, then marks the selected recording's play
 * status as 2 and refreshes the list.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;

public class RecordPlayPreparedListener implements MediaPlayer.OnPreparedListener {

    public final RecordFolderActivity activity;

    public RecordPlayPreparedListener(RecordFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // The status changes only after start, so the list shows 2 only for a player that is
        // actually started.
        RecordFolderActivity.getRecords(activity).get(RecordFolderActivity.getSelectedPosition(activity)).setPlayStatus(2);
        RecordFolderActivity.getAdapter(activity).notifyDataSetChanged();
    }
}

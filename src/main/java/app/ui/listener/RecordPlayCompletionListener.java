/*
 * Resets the selected recording's play status to 0 when playback finishes, then redraws the record
 * list.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;

public class RecordPlayCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RecordFolderActivity activity;

    public RecordPlayCompletionListener(RecordFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The size check skips the update when the list is empty. The selected position must still
        // be within range for a non-empty list.
        if (RecordFolderActivity.getRecords(activity).size() > 0) {
            RecordFolderActivity.getRecords(activity).get(RecordFolderActivity.getSelectedPosition(activity)).setPlayStatus(0);
            RecordFolderActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}

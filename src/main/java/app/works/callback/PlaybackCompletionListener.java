/*
 * When a record finishes playing, sets the selected record's play status back to 0 and redraws the
 * list.
 */
package app.works.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RecordWorkFragment fragment;

    public PlaybackCompletionListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The size check skips the update when the records list is empty.
        if(RecordWorkFragment.getRecords(fragment).size() > 0) {
            RecordWorkFragment.getRecords(fragment).get(RecordWorkFragment.getSelectedPosition(fragment)).setPlayStatus(0);
            RecordWorkFragment.getAdapter(fragment).notifyDataSetChanged();
        }

    }
}

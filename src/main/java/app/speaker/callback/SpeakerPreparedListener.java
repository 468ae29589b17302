/*
 * Starts playback once the media player is prepared, then sets the selected speaker row's play
 * status to 2 and redraws the list.
 */
package app.speaker.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.speaker.SpeakerListMakeFragment;

public class SpeakerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final SpeakerListMakeFragment fragment;

    public SpeakerPreparedListener(SpeakerListMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // start() runs first, so the row is marked only after playback has begun.
        mediaPlayer.start();
        SpeakerListMakeFragment.getSpeakerList(this.fragment).get(SpeakerListMakeFragment.getSelectedPosition(this.fragment)).setPlayStatus(2);
        SpeakerListMakeFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}

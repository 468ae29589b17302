/*
 * Resets the selected speaker row's play status to 0 when playback finishes and redraws the list.
 */
package app.speaker.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.speaker.SpeakerListMakeFragment;

public class SpeakerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SpeakerListMakeFragment fragment;

    public SpeakerCompletionListener(SpeakerListMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Returns early when the list is empty or the selected position is past its end, e.g.
        // position 5 in a 3-row list, so get() cannot throw.
        if (SpeakerListMakeFragment.getSpeakerList(this.fragment).size() <= 0 || SpeakerListMakeFragment.getSelectedPosition(this.fragment) >= SpeakerListMakeFragment.getSpeakerList(this.fragment).size()) {
            return;
        }
        SpeakerListMakeFragment.getSpeakerList(this.fragment).get(SpeakerListMakeFragment.getSelectedPosition(this.fragment)).setPlayStatus(0);
        SpeakerListMakeFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}

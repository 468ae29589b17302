/*
 * When preview playback ends, it sets the playing sample's status back to 0 and refreshes the list
 * adapter.
 */
package app.export;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

public class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ExampleListFragment fragment;

    public MusicCompletionListener(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The size check avoids indexing an emptied list when playback ends.
        if (fragment.sampleMusicList.size() > 0) {
            // playingPosition must still fall inside the list; the size check only rules out an
            // empty list.
            fragment.sampleMusicList.get(fragment.playingPosition).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

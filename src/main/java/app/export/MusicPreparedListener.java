/*
 * Once the media player is prepared, it starts playback, marks the sample at playingPosition with
 * status 2 and refreshes the adapter.
 */
package app.export;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

public class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ExampleListFragment fragment;

    public MusicPreparedListener(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // This runs on prepare, so playingPosition must already point at the sample being loaded.
        mediaPlayer.start();
        // Status 2 marks the previewed sample as playing once start() has run.
        fragment.sampleMusicList.get(fragment.playingPosition).setPlayStatus(2);
        fragment.adapter.notifyDataSetChanged();
    }
}

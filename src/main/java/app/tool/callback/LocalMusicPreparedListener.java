/*
 * Starts a prepared local track, then sets the playing row's play status to 2 and redraws the
 * list.
 */
package app.tool.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;

public class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final LocalMusicFragment fragment;

    public LocalMusicPreparedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        LocalMusicFragment.getMusicList(this.fragment).get(LocalMusicFragment.getPlayingPosition(this.fragment)).setPlayStatus(2);
        LocalMusicFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}

/*
 * Resets the playing local track's row to play status 0 when playback completes and redraws the
 * list.
 */
package app.tool.callback;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;

public class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {

    public final LocalMusicFragment fragment;

    public LocalMusicCompletionListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only emptiness is checked here; the playing position must still index the list.
        if (LocalMusicFragment.getMusicList(this.fragment).size() <= 0) {
            return;
        }
        LocalMusicFragment.getMusicList(this.fragment).get(LocalMusicFragment.getPlayingPosition(this.fragment)).setPlayStatus(0);
        LocalMusicFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}

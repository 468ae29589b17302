/*
 * After the MediaPlayer is prepared, this starts playback. It then sets the entry at the
 * fragment's playing index to status 2 and refreshes the adapter.
 */
package app.music;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;

public class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicFragment fragment;

    public LocalMusicPreparedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();

        LocalMusicFragment.invokeGetMusicList(fragment).get(LocalMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(2);  // 正在播放
        LocalMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged();
    }
}

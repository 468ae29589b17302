/*
 * Once the MediaPlayer is prepared, this starts playback. It then marks the entry at the
 * fragment's playing index with status 2 and refreshes the adapter.
 */
package app.music;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.maketts.BgMusicFragment;

public class BgMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BgMusicFragment fragment;

    public BgMusicPreparedListener(BgMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();

        BgMusicFragment.invokeGetBgMusicList(fragment).get(BgMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(2);  // 正在播放
        BgMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged();
    }
}

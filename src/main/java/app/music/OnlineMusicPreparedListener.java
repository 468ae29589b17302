/*
 * When online background music is prepared, this starts playback. It then marks the entry at the
 * fragment's playing index with status 2 and refreshes the list adapter.
 */
package app.music;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;

public class OnlineMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final OnlineMusicFragment fragment;

    public OnlineMusicPreparedListener(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();

        OnlineMusicFragment.invokeGetBgMusicList(fragment).get(OnlineMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(2);  // 正在播放
        OnlineMusicFragment.invokeGetBgMusicAdapter(fragment).notifyDataSetChanged();
    }
}

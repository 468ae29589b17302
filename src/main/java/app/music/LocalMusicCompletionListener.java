package app.music;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;

public class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicFragment fragment;

    public LocalMusicCompletionListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer p0) {
        // Nothing happens on an empty list, for example after a rescan has cleared it; otherwise
        // the playing row goes back to status 0.
        if (LocalMusicFragment.invokeGetMusicList(fragment).size() > 0) {
            // 播放完毕
            LocalMusicFragment.invokeGetMusicList(fragment).get(LocalMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(0);  // 未播放
            LocalMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged();
        }
    }
}

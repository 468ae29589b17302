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
        // Nothing happens when the playing index lies outside the list, for example after a rescan
        // has cleared or shrunk it; otherwise the playing row goes back to status 0.
        int playingIndex = LocalMusicFragment.invokeGetPlayingIndex(fragment);
        if (playingIndex >= 0 && playingIndex < LocalMusicFragment.invokeGetMusicList(fragment).size()) {
            // 播放完毕
            LocalMusicFragment.invokeGetMusicList(fragment).get(LocalMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(0);  // 未播放
            LocalMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged();
        }
    }
}

/*
 * When background music finishes, this sets the entry at the fragment's playing index to status 0
 * and refreshes the adapter. It does nothing if the list is empty.
 */
package app.music;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.maketts.BgMusicFragment;

public class BgMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BgMusicFragment fragment;

    public BgMusicCompletionListener(BgMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (BgMusicFragment.invokeGetBgMusicList(fragment).size() > 0) {
            // 播放完毕
            BgMusicFragment.invokeGetBgMusicList(fragment).get(BgMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(0);  // 未播放
            BgMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged();
        }
    }
}

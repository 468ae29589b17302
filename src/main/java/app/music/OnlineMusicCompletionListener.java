/*
 * When online background music finishes, this resets the entry at the playing index to status 0
 * and refreshes the adapter. It does so only if the list is non-empty and the index is below its
 * size.
 */
package app.music;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;

public class OnlineMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final OnlineMusicFragment fragment;

    public OnlineMusicCompletionListener(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With three entries, an index of 3 fails this check, so no entry is touched and the
        // adapter is not refreshed.
        if (OnlineMusicFragment.invokeGetBgMusicList(fragment).size() > 0 &&
                OnlineMusicFragment.invokeGetPlayingIndex(fragment) < OnlineMusicFragment.invokeGetBgMusicList(fragment).size()) {
            // 播放完毕
            OnlineMusicFragment.invokeGetBgMusicList(fragment).get(OnlineMusicFragment.invokeGetPlayingIndex(fragment)).setPlayStatus(0);  // 未播放
            OnlineMusicFragment.invokeGetBgMusicAdapter(fragment).notifyDataSetChanged();
        }
    }
}

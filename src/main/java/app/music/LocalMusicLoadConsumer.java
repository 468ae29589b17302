/*
 * Consumes the local scan result. It always hides the loading view and shows the search area. On
 * true it refreshes the adapter and copies the scanned music list into the local music list.
 */
package app.music;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;

import io.reactivex.functions.Consumer;

public class LocalMusicLoadConsumer implements Consumer<Boolean> {
    public final LocalMusicFragment fragment;

    public LocalMusicLoadConsumer(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean boo) throws Exception {
        fragment.linearLoading.setVisibility(View.GONE);
        fragment.linearSearch.setVisibility(View.VISIBLE);

        if (boo) {
            // 通知刷新列表到UI
            LocalMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged();
            // The local music list is cleared before the copy, so it holds exactly the scanned
            // entries rather than accumulating them across scans.
            LocalMusicFragment.invokeGetLocalMusicList(fragment).clear();
            LocalMusicFragment.invokeGetLocalMusicList(fragment).addAll(LocalMusicFragment.invokeGetMusicList(fragment));
        }
    }
}

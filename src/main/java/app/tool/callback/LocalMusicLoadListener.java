/*
 * Receives the scan result: hides the loading view and shows the search bar either way. On true it
 * redraws the list and rebuilds the full list as a copy of the shown one.
 */
package app.tool.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;
import io.reactivex.functions.Consumer;

public class LocalMusicLoadListener implements Consumer<Boolean> {

    public final LocalMusicFragment fragment;

    public LocalMusicLoadListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean tempCompleted) throws Exception {
        fragment.linearLoading.setVisibility(View.GONE);
        fragment.linearSearch.setVisibility(View.VISIBLE);
        if (tempCompleted) {
            LocalMusicFragment.getAdapter(this.fragment).notifyDataSetChanged();
            // Clearing first stops earlier entries from doubling up when this runs again.
            LocalMusicFragment.getAllMusicList(this.fragment).clear();
            LocalMusicFragment.getAllMusicList(this.fragment).addAll(LocalMusicFragment.getMusicList(this.fragment));
        }
    }
}

package app.tool.callback;

import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;
import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;

/**
 * Wraps an adapter redraw as a Runnable so it can be posted or scheduled. The scanned row is
 * appended to the shown list first, on the thread that runs it.
 */
public class LocalMusicRefreshRunnable implements Runnable {

    public final LocalMusicFragment fragment;
    public final LocalMusicModel model;

    public LocalMusicRefreshRunnable(LocalMusicFragment fragment, LocalMusicModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run() {
        LocalMusicFragment.getMusicList(this.fragment).add(model);
        LocalMusicFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}

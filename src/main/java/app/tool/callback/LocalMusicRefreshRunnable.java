package app.tool.callback;

import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;

/**
 * Wraps an adapter redraw as a Runnable so it can be posted or scheduled.
 */
public class LocalMusicRefreshRunnable implements Runnable {

    public final LocalMusicFragment fragment;

    public LocalMusicRefreshRunnable(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LocalMusicFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}

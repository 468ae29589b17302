/*
 * A Runnable that only notifies the local music fragment's adapter that its data changed, so the
 * refresh can run wherever it is posted.
 */
package app.music;

import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;

public class LocalMusicAdapterRefresher implements Runnable {
    public final LocalMusicFragment fragment;

    public LocalMusicAdapterRefresher(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LocalMusicFragment.invokeGetAdapter(fragment).notifyDataSetChanged(); //通知显示
    }
}

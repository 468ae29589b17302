package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;

public class LocalMusicNotifyRunnable implements Runnable {

  public final LocalMusicActivity activity;

  public LocalMusicNotifyRunnable(LocalMusicActivity activity) {
    this.activity = activity;
  }

  /**
   * Refreshes every row of the adapter, not a single item.
   */
  @Override public void run() {
    LocalMusicActivity.getAdapter(activity).notifyDataSetChanged();
  }
}

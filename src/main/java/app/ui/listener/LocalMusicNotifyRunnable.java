package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;

public class LocalMusicNotifyRunnable implements Runnable {

  public final LocalMusicActivity activity;
  public final LocalMusicModel model;

  public LocalMusicNotifyRunnable(LocalMusicActivity activity, LocalMusicModel model) {
    this.activity = activity;
    this.model = model;
  }

  /**
   * Appends the scanned row to the shown list and refreshes every row of the adapter, not a single
   * item.
   */
  @Override public void run() {
    LocalMusicActivity.getDisplayList(activity).add(model);
    LocalMusicActivity.getAdapter(activity).notifyDataSetChanged();
  }
}

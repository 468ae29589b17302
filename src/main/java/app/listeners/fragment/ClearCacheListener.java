package app.listeners.fragment;

import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.MineFragment;

/**
 * Confirm of the clear-cache prompt: closes it and empties the cache folders on the fragment's
 * executor.
 */
public class ClearCacheListener implements RemindDialog.OnRemindClickListener {
  public final MineFragment fragment;

  public ClearCacheListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSure() {
    MineFragment.getClearCacheDialog(fragment).dismiss();
    MineFragment.calculateCacheSize(fragment);
  }

  @Override
  public void onCancel() {
    MineFragment.getClearCacheDialog(fragment).dismiss();
  }
}

/*
 * Handles the two buttons of TipsExportDialog for RecordFolderActivity. Close only dismisses the
 * dialog. Open-VIP dismisses it, clears the stored loginSourceType and starts MyVipActivity.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;

import common.util.PrefUtils;

public class TipsExportListener implements TipsExportDialog.ExportClickListener {

  public final RecordFolderActivity activity;
  public final TipsExportDialog dialog;

  public TipsExportListener(RecordFolderActivity activity, TipsExportDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onCloseClick() {
    dialog.dismiss();
  }

  /**
   * Dismisses the dialog, stores an empty loginSourceType, then opens MyVipActivity with
   * 0.
   */
  @Override public void onOpenVipClick() {
    dialog.dismiss();
    PrefUtils.putString(BaseApplication.appContext, "loginSourceType", "");
    MyVipActivity.start(activity, 0);
  }
}

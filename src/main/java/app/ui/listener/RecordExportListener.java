/*
 * Maps each ExportDialog choice to a menu action code on RecordFolderActivity, then shows the VIP
 * export tips and closes the export dialog. The codes are onWechatShare 0, onQqShare 1,
 * onDownloadToPhone 2, onBrowserOpen 3 and onLinkCopy 4.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

public class RecordExportListener implements ExportDialog.OnClickBottomListener {

  public final RecordFolderActivity activity;

  public RecordExportListener(RecordFolderActivity activity) {
    this.activity = activity;
  }

  @Override public void onLinkCopy() {
    // Order: the code is set before callShowVipExportTips runs, and the export dialog is dismissed
    // last.
    RecordFolderActivity.setMenuAction(activity, 4);
    RecordFolderActivity.callShowVipExportTips(activity);
    RecordFolderActivity.getExportDialog(activity).dismiss();
  }

  @Override public void onWechatShare() {
    // Same sequence as onLinkCopy, with code 0.
    RecordFolderActivity.setMenuAction(activity, 0);
    RecordFolderActivity.callShowVipExportTips(activity);
    RecordFolderActivity.getExportDialog(activity).dismiss();
  }

  @Override public void onDownloadToPhone() {
    // Same sequence, with code 2.
    RecordFolderActivity.setMenuAction(activity, 2);
    RecordFolderActivity.callShowVipExportTips(activity);
    RecordFolderActivity.getExportDialog(activity).dismiss();
  }

  @Override public void onQqShare() {
    // Same sequence, with code 1.
    RecordFolderActivity.setMenuAction(activity, 1);
    RecordFolderActivity.callShowVipExportTips(activity);
    RecordFolderActivity.getExportDialog(activity).dismiss();
  }

  @Override public void onBrowserOpen() {
    // Same sequence, with code 3.
    RecordFolderActivity.setMenuAction(activity, 3);
    RecordFolderActivity.callShowVipExportTips(activity);
    RecordFolderActivity.getExportDialog(activity).dismiss();
  }
}

/*
 * Maps each ExportDialog bottom button to a share-type code on ExportActivity: 0 for WeChat, 1 for
 * QQ, 2 for download to phone, 3 for browser open, 4 for link copy. Every handler runs the same
 * three steps in this order: set the code, call startShare, then dismiss the export dialog. The
 * dialog is fetched from the activity on each call, so these handlers work on whichever dialog the
 * activity currently holds.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

public class ExportDialogListener3 implements ExportDialog.OnClickBottomListener {
    public final ExportActivity activity;

    public ExportDialogListener3(ExportActivity exportActivity) {
        this.activity = exportActivity;
    }

    @Override
    public void onLinkCopy() {
        ExportActivity.setShareType(this.activity, 4);
        ExportActivity.startShare(this.activity);
        ExportActivity.getExportDialog(this.activity).dismiss();
    }

    @Override
    public void onWechatShare() {
        ExportActivity.setShareType(this.activity, 0);
        ExportActivity.startShare(this.activity);
        ExportActivity.getExportDialog(this.activity).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        ExportActivity.setShareType(this.activity, 2);
        ExportActivity.startShare(this.activity);
        ExportActivity.getExportDialog(this.activity).dismiss();
    }

    @Override
    public void onQqShare() {
        ExportActivity.setShareType(this.activity, 1);
        ExportActivity.startShare(this.activity);
        ExportActivity.getExportDialog(this.activity).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        ExportActivity.setShareType(this.activity, 3);
        ExportActivity.startShare(this.activity);
        ExportActivity.getExportDialog(this.activity).dismiss();
    }
}

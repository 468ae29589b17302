/*
 * Handles the buttons of the export dialog. Each action calls the matching export-screen method
 * (copy link, export as wxfile or mp3, QQ share, open in browser) and then dismisses the dialog it
 * gets from the activity.
 */
package app.ui.listener;

import android.content.Context;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

public class ExportDialogListener implements ExportDialog.OnClickBottomListener {
    public final ExportActivity activity;

    public ExportDialogListener(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkCopy() {
        activity.copyLink(activity);
        activity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onWechatShare() {
        Context context = BaseApplication.appContext;
        // Sharing and downloading both go through exportFile; only the type string differs,
        // "wxfile" here and "mp3" for the download.
        activity.exportFile(activity, "wxfile");
        activity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        activity.exportFile(activity, "mp3");
        activity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onQqShare() {
        activity.shareToQq(activity);
        activity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        activity.openInBrowser(activity);
        activity.getExportDialog(activity).dismiss();
    }
}

/*
 * Handles the five bottom actions of the export dialog on the voice detail screen. Each action
 * calls a static helper on VoiceDetailActivity, then dismisses the dialog that the activity holds.
 * Download to phone and WeChat share both go through triggerDownloadExport and differ only in the
 * format key they pass, "mp3" or "wxfile".
 */
package app.ui.listener;

import android.content.Context;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

public class ExportDialogActionListener implements ExportDialog.OnClickBottomListener {
    public final VoiceDetailActivity activity;

    public ExportDialogActionListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkCopy() {
        VoiceDetailActivity.triggerCopyLink(activity);
        // The dialog is fetched from the activity instead of being stored here, so it closes
        // whichever export dialog the activity currently holds.
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onWechatShare() {
        Context context = BaseApplication.appContext;
        VoiceDetailActivity.triggerDownloadExport(activity, "wxfile");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    /**
     * 导出mp3
     */
    @Override
    public void onDownloadToPhone() {
        VoiceDetailActivity.triggerDownloadExport(activity, "mp3");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onQqShare() {
        VoiceDetailActivity.triggerQqShare(activity);
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        VoiceDetailActivity.triggerBrowserOpen(activity);
        VoiceDetailActivity.getExportDialog(activity).dismiss();

    }
}

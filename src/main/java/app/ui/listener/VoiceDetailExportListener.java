/*
 * Button callbacks for the export dialog on the voice-detail screen. Each button stores an option
 * number on the activity, shows the "export" tips, and closes the dialog. The stored option is
 * what the activity acts on after the tips step.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

public class VoiceDetailExportListener implements ExportDialog.OnClickBottomListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailExportListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkCopy() {
        // Each handler runs in the same order: set the pending option, show the tips, then dismiss
        // the dialog. The option must be set before the tips appear. The codes are: WeChat share
        // 0, QQ 1, download 2, browser 3, link copy 4.
        VoiceDetailActivity.setPendingOption(activity,4);
        VoiceDetailActivity.showExportTips(activity,"export");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onWechatShare() {
        VoiceDetailActivity.setPendingOption(activity,0);
        VoiceDetailActivity.showExportTips(activity,"export");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        // Download uses code 2.
        VoiceDetailActivity.setPendingOption(activity,2);
        VoiceDetailActivity.showExportTips(activity,"export");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onQqShare() {
        VoiceDetailActivity.setPendingOption(activity,1);
        VoiceDetailActivity.showExportTips(activity,"export");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        // Browser open uses code 3.
        VoiceDetailActivity.setPendingOption(activity,3);
        VoiceDetailActivity.showExportTips(activity,"export");
        VoiceDetailActivity.getExportDialog(activity).dismiss();
    }
}

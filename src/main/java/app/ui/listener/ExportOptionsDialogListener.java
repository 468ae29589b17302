/*
 * Reacts to the user's choice of export format. Every option first dismisses the selection dialog.
 * The two export options then record the format on the activity and decide whether the export is
 * free or needs VIP.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;

import app.util.ToastUtils;

public class ExportOptionsDialogListener implements SelectExportDialog.OnSelectExportListener {

    public final SelectExportDialog selectExportDialog;
    public final VoiceDetailActivity activity;


    public ExportOptionsDialogListener(VoiceDetailActivity activity, SelectExportDialog selectExportDialog) {
        this.activity = activity;
        this.selectExportDialog = selectExportDialog;
    }

    @Override
    public void onExportMp3() {
        selectExportDialog.dismiss();
        // 导出的格式为mp3
        VoiceDetailActivity.setExportFormat(activity, "mp3");

        // Checks run in order: ext type "2", then the free promotional period, then VIP or super
        // VIP. Each passing check shows the export dialog with its own notice text, and any other
        // user is sent to the VIP export path.
        if ("2".equals(VoiceDetailActivity.getExtType(activity))) {
            VoiceDetailActivity.triggerExportDialog(activity, "免费主播作品，免费导出");
        } else if (ToastUtils.isFreePeriod()) {
            VoiceDetailActivity.triggerExportDialog(activity, "活动期间，免费导出");
        } else if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
            VoiceDetailActivity.triggerExportDialog(activity, "VIP尊享无限免费导出");
        } else {
            VoiceDetailActivity.triggerVipExport(activity);
        }
    }

    @Override
    public void onCancel() {
        selectExportDialog.dismiss();
    }

    @Override
    public void onExportMp4() {
        selectExportDialog.dismiss();
        VoiceDetailActivity.setExportFormat(activity, "mp4");
        // The same four free conditions as the mp3 path apply here. A user who qualifies skips the
        // notice dialog and downloads the mp4 directly; anyone else sees the export tips.
        if (ToastUtils.isVip() || ToastUtils.isSuperVip() || ToastUtils.isFreePeriod()
                || "2".equals(VoiceDetailActivity.getExtType(activity))) {
            VoiceDetailActivity.triggerDownloadExport(activity, "mp4");
        } else {
            VoiceDetailActivity.showExportTips(activity, "export");
        }
    }
}

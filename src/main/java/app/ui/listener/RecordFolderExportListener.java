/*
 * Reacts to the format chosen in the select-export dialog for RecordFolderActivity. It closes that
 * dialog and records the pending channel, "mp3" or "mp4". It then either opens the export dialog
 * with a free-export title, opens the plain export dialog, or exports the mp4 directly.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;

import app.util.ToastUtils;

public class RecordFolderExportListener implements SelectExportDialog.OnSelectExportListener {
    public final RecordFolderActivity activity;
    public final SelectExportDialog dialog;

    public RecordFolderExportListener(RecordFolderActivity activity, SelectExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        RecordFolderActivity.setPendingChannel(activity, "mp3");
        // The checks run in order, so audio of 600 s or less always gets the 10-minute title, even
        // for VIP users. At 601 s, outside a free period and without VIP, the plain dialog is
        // shown.
        if (RecordFolderActivity.getMusicTimeSeconds(activity) <= 10 * 60) {
            RecordFolderActivity.callShowExportDialogWithTitle(activity, "10分钟内，免费导出");
        } else if (ToastUtils.isFreePeriod()) {
            RecordFolderActivity.callShowExportDialogWithTitle(activity, "活动期间，免费导出");
        } else if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
            RecordFolderActivity.callShowExportDialogWithTitle(activity, "VIP尊享无限免费导出");
        } else {
            // Only reached when no free-export condition applies: the export options that need VIP.
            RecordFolderActivity.callShowExportDialog(activity);
        }
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        RecordFolderActivity.setPendingChannel(activity, "mp4");
        // Any one of the conditions lets the mp4 export start at once, with no dialog; otherwise
        // the export dialog is shown for the user to choose.
        if (ToastUtils.isVip() || ToastUtils.isSuperVip() || ToastUtils.isFreePeriod() || RecordFolderActivity.getMusicTimeSeconds(activity) <= 10 * 60) {
            RecordFolderActivity.callExportAudio(activity, "mp4");
        } else {
            RecordFolderActivity.callShowExportDialog(activity);
        }
    }

    @Override
    public void onCancel() {
        // Only the dialog is closed; no channel is set.
        dialog.dismiss();
    }
}

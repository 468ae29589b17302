/*
 * Handles the choice of export format. Both options dismiss the dialog and record the export type,
 * then decide whether the user may export without paying.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;

import app.util.ToastUtils;

/**
 * 选择导出文件格式点击事件
 */
public class ExportSelectDialogListener implements SelectExportDialog.OnSelectExportListener {
    public final ExportActivity activity;
    public final SelectExportDialog dialog;

    public ExportSelectDialogListener(ExportActivity activity, SelectExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        activity.setExportType(activity, "mp3");
        // For MP3 the checks run in order: voice type "2", then the free period, then VIP or SVIP.
        // Each one calls exportFree with its own message, and payMp3Export runs only when all of
        // them fail.
        if ("2".equals(activity.getVoiceType(activity))) {
            //免费主播作品，免费导出
            activity.exportFree(activity, "免费主播作品，免费导出");
        } else if (ToastUtils.isFreePeriod()) {
            //活动限时，免费导出
            activity.exportFree(activity, "活动期间，免费导出");
        } else if (ToastUtils.isVip() || ToastUtils.isSvip()) {
            //VIP尊享，免费导出
            activity.exportFree(activity, "VIP尊享无限免费导出");
        } else {
            activity.payMp3Export(activity);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        activity.setExportType(activity, "mp4");
        // MP4 has no paid path: the same four conditions allow a direct export, and in any other
        // case the VIP reminder dialog is shown.
        if (ToastUtils.isVip() || ToastUtils.isSvip() || ToastUtils.isFreePeriod() || "2".equals(activity.getVoiceType(activity))) {
            //跳转到导出Mp4
            activity.exportFile(activity, "mp4");
        } else {
            //VIP开通提醒
            activity.showVipRemindDialog(activity);
        }
    }
}

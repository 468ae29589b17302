/*
 * Handles the export-format choice from SelectExportDialog for a RecordWorkFragment. Each choice
 * dismisses the dialog and records its format tag on the fragment. Then it picks a path from the
 * recording length and the free-period and VIP flags: MP3 shows a free-export dialog or the export
 * options, and MP4 exports directly or shows VIP tips.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.ToastUtils;

public class ExportChoiceListener implements SelectExportDialog.OnSelectExportListener {
    public final RecordWorkFragment fragment;
    public final SelectExportDialog dialog;

    public ExportChoiceListener(RecordWorkFragment fragment, SelectExportDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        // The format tag is set before any branch, so it is in place whichever path runs.
        RecordWorkFragment.setPendingActionTag(fragment, "mp3");

        // 检查导出权限
        if (RecordWorkFragment.getMusicDuration(fragment) <= 10 * 60) {
            // The duration test is checked before the free-period and VIP tests. For example, a
            // duration of 700 for a non-VIP user outside the free period falls through to
            // showExportOptions.
            fragment.showExportDialog("10分钟内，免费导出");
        } else if (ToastUtils.isFreePeriod()){
            fragment.showExportDialog("活动期间，免费导出");
        } else if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
            fragment.showExportDialog("VIP尊享无限免费导出");
        } else {
            fragment.showExportOptions();
        }
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        RecordWorkFragment.setPendingActionTag(fragment, "mp4");
        // 检查导出权限
        if (ToastUtils.isVip() || ToastUtils.isSuperVip() || ToastUtils.isFreePeriod() || RecordWorkFragment.getMusicDuration(fragment) <= 600) {
            // Any one of VIP, super VIP, free period or a duration of at most 600 is enough; the
            // same 700-duration non-VIP case goes to showVipTips.
            fragment.exportAndShare("mp4");
        } else {
            fragment.showVipTips();
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

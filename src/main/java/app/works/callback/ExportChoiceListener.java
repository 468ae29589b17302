package app.works.callback;

import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.utils.ToastUtils;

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
        // The format tag is set on every path, before any dialog, option list or export is
        // triggered.
        fragment.setPendingActionTag("mp3");

        // 检查导出权限
        if (fragment.getMusicDuration() <= 10 * 60) {
            fragment.triggerShowExportDialog("10分钟内，免费导出");
        } else if (ToastUtils.isActivityPeriod()){
            fragment.triggerShowExportDialog("活动期间，免费导出");
        } else if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
            fragment.triggerShowExportDialog("VIP尊享无限免费导出");
        } else {
            fragment.triggerShowExportOptions();
        }
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        fragment.setPendingActionTag("mp4");
        // 检查导出权限
        if (ToastUtils.isVip() || ToastUtils.isSuperVip() || ToastUtils.isActivityPeriod() || fragment.getMusicDuration() <= 600) {
            fragment.triggerExportAndShare("mp4");
        } else {
            fragment.triggerShowVipTips();
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

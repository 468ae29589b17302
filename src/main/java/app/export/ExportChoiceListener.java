/*
 * Routes the user's mp3 or mp4 choice to a free export or to the create-work step that leads to
 * payment. paidFlag is fixed at construction, and the free period is checked on each click.
 */
package app.export;

import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import app.util.ToastUtils;

/**
 * A sample recording is exported free once paid for or during the free period. Otherwise the work
 * is created first and the pay dialog follows (handler message 500).
 */
public class ExportChoiceListener implements SelectExportDialog.OnSelectExportListener {
    public final ExampleListFragment fragment;
    public final SelectExportDialog dialog;
    public final String paidFlag;

    public ExportChoiceListener(ExampleListFragment fragment, SelectExportDialog dialog, String paidFlag) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.paidFlag = paidFlag;
    }

    @Override
    public void onExportMp3() {
        // The selection dialog is closed before any branch runs.
        dialog.dismiss();
        // The format is recorded before branching, so the later download step, which reads
        // exportTitle, knows which file type to produce.
        fragment.exportTitle = "mp3";
        // Only the exact string "1" counts as paid; a null flag counts as unpaid.
        if ("1".equals(paidFlag)) {
            fragment.showExportDialog("已付费，免费导出");
        } else if (ToastUtils.isFreePeriod()) {
            fragment.showExportDialog("活动期间，免费导出");
        } else {
            fragment.uploadWorkRequest();
        }
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        fragment.exportTitle = "mp4";
        // Unlike mp3, a free mp4 skips the export dialog and downloads at once.
        if ("1".equals(paidFlag) || ToastUtils.isFreePeriod()) {
            fragment.downloadAndExport("mp4");
        } else {
            fragment.uploadWorkRequest();
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

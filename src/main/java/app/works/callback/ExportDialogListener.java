/*
 * Routes each of the five choices in the export dialog to the fragment. Every handler stores an
 * export type code, starts the export, then dismisses the dialog.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class ExportDialogListener implements ExportDialog.OnClickBottomListener {

    /**
     * Fragment whose export type and export dialog every handler reads and writes through its
     * static accessors.
     */
    public final RecordWorkFragment fragment;

    public ExportDialogListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkCopy() {
        // The code must be stored before triggerExport, which runs with whatever code is current;
        // link copy stores 4, WeChat 0, download 2, QQ 1 and browser 3.
        RecordWorkFragment.setExportType(fragment, 4);
        RecordWorkFragment.triggerExport(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatShare() {
        RecordWorkFragment.setExportType(fragment, 0);
        RecordWorkFragment.triggerExport(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        RecordWorkFragment.setExportType(fragment, 2);
        RecordWorkFragment.triggerExport(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqShare() {
        RecordWorkFragment.setExportType(fragment, 1);
        RecordWorkFragment.triggerExport(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        RecordWorkFragment.setExportType(fragment, 3);
        RecordWorkFragment.triggerExport(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }
}

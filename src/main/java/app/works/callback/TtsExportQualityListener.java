/*
 * Export dialog handler that opens the payment screen instead of exporting. Each button stores an
 * export type in the fragment and passes a number to startPayActivity: WeChat 0 and 100, QQ 1 and
 * 200, download 2 and 300, browser 3 and 400, copy link 4 and 500. The number is (type + 1) × 100
 * in every handler, so each button sends a distinct value. Each handler dismisses the dialog last.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class TtsExportQualityListener implements ExportDialog.OnClickBottomListener {
    public final TtsWorkFragment fragment;

    public TtsExportQualityListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkCopy() {
        TtsWorkFragment.setExportType(fragment, 4);
        TtsWorkFragment.startPayActivity(fragment, 500);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatShare() {
        TtsWorkFragment.setExportType(fragment, 0);
        TtsWorkFragment.startPayActivity(fragment, 100);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        TtsWorkFragment.setExportType(fragment, 2);
        TtsWorkFragment.startPayActivity(fragment, 300);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqShare() {
        TtsWorkFragment.setExportType(fragment, 1);
        TtsWorkFragment.startPayActivity(fragment, 200);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        TtsWorkFragment.setExportType(fragment, 3);
        TtsWorkFragment.startPayActivity(fragment, 400);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }
}

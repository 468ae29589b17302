/*
 * Export dialog handler in which every button stores its export type and then shows the VIP tips
 * dialog instead of exporting. The type codes are the same as in TtsExportQualityListener: WeChat
 * 0, QQ 1, download 2, browser 3, copy link 4. setExportType runs before showVipTipsDialog, so the
 * fragment already holds the type when the tips dialog appears. The export dialog is dismissed
 * last in each handler.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class TtsExportTypeListener implements ExportDialog.OnClickBottomListener {
    public final TtsWorkFragment fragment;

    public TtsExportTypeListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkCopy() {
        TtsWorkFragment.setExportType(fragment, 4);
        TtsWorkFragment.showVipTipsDialog(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatShare() {
        TtsWorkFragment.setExportType(fragment, 0);
        TtsWorkFragment.showVipTipsDialog(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        TtsWorkFragment.setExportType(fragment, 2);
        TtsWorkFragment.showVipTipsDialog(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqShare() {
        TtsWorkFragment.setExportType(fragment, 1);
        TtsWorkFragment.showVipTipsDialog(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        TtsWorkFragment.setExportType(fragment, 3);
        TtsWorkFragment.showVipTipsDialog(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }
}

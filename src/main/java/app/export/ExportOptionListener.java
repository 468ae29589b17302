/*
 * Each option runs its export action on the fragment first and dismisses the dialog afterwards.
 * Only the download option depends on earlier state: the format that ExportChoiceListener stored.
 */
package app.export;

import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

/**
 * Free export: each option runs its action on the fragment, then closes the export dialog.
 */
public class ExportOptionListener implements ExportDialog.OnClickBottomListener {
    public final ExampleListFragment fragment;

    public ExportOptionListener(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWechatShare() {
        // The WeChat path always passes "wxfile", whatever format was chosen.
        fragment.downloadAndExport("wxfile");
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onQqShare() {
        fragment.shareToQq();
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        // exportTitle holds "mp3" or "mp4", set by ExportChoiceListener before this dialog was
        // shown.
        fragment.downloadAndExport(fragment.exportTitle);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onBrowserOpen() {
        fragment.openInBrowser();
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onLinkCopy() {
        fragment.copyShareLink();
        fragment.exportDialog.dismiss();
    }
}

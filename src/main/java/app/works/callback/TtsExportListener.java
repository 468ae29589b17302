/*
 * Maps the five buttons of the export dialog for a TTS work to TtsWorkFragment actions, and each
 * handler dismisses the dialog after its action. Copy link, QQ share and browser open call their
 * own helpers. WeChat share and download both call exportMp3, with the format "wxfile" or "mp3".
 * These are format keys that TtsDownloadCallback checks once the download finishes.
 */
package app.works.callback;

import android.content.Context;

import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class TtsExportListener implements ExportDialog.OnClickBottomListener {
    public final TtsWorkFragment fragment;

    public TtsExportListener(TtsWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkCopy() {
        TtsWorkFragment.copyShareLink(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatShare() {
        Context appContext = BaseApplication.appContext;
        TtsWorkFragment.exportMp3(fragment, "wxfile");
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        TtsWorkFragment.exportMp3(fragment, "mp3");
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqShare() {
        TtsWorkFragment.shareToQq(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        TtsWorkFragment.openShareLinkInBrowser(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }
}

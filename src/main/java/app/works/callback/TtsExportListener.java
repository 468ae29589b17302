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
    public void onCopyLinkClick() {
        // Every handler acts first, then dismisses the export dialog.
        TtsWorkFragment.copyShareLink(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatClick() {
        Context appContext = BaseApplication.appContext;
        // These format strings are the same keys TtsDownloadCallback branches on: "mp3", "mp4" and
        // "wxfile".
        TtsWorkFragment.exportMp3(fragment, "wxfile");
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onMp3Click() {
        TtsWorkFragment.exportMp3(fragment, "mp3");
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqClick() {
        TtsWorkFragment.shareToQq(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onOpenLinkClick() {
        TtsWorkFragment.openShareLinkInBrowser(fragment);
        TtsWorkFragment.getExportDialog(fragment).dismiss();
    }
}

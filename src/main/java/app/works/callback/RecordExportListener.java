/*
 * Routes the five buttons of the export dialog for a record work to the matching
 * RecordWorkFragment action. Each handler runs its action first and then dismisses the dialog
 * returned by getExportDialog. WeChat share and download to phone both go through
 * triggerExportAndShare and differ only in the format key: "wxfile" or "mp3". Copy link, QQ share
 * and browser open each call their own trigger method.
 */
package app.works.callback;

import android.content.Context;

import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class RecordExportListener implements ExportDialog.OnClickBottomListener {
    public final RecordWorkFragment fragment;

    public RecordExportListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkCopy() {
        RecordWorkFragment.triggerCopyLink(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatShare() {
        Context appContext = BaseApplication.appContext;
        RecordWorkFragment.triggerExportAndShare(fragment, "wxfile");
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        RecordWorkFragment.triggerExportAndShare(fragment, "mp3");
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqShare() {
        RecordWorkFragment.triggerShareToQq(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        RecordWorkFragment.triggerOpenShareLink(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }
}

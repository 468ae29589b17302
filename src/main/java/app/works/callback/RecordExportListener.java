package app.works.callback;

import android.content.Context;

import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

/**
 * Each button runs its fragment action first and only then dismisses the export dialog. New
 * buttons should keep that order.
 */
public class RecordExportListener implements ExportDialog.OnClickBottomListener {
    public final RecordWorkFragment fragment;

    public RecordExportListener(RecordWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCopyLinkClick() {
        RecordWorkFragment.triggerCopyLink(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onWechatClick() {
        Context appContext = BaseApplication.appContext;
        // "wxfile" and "mp3" are the format keys passed to the shared export-and-share path.
        RecordWorkFragment.triggerExportAndShare(fragment, "wxfile");
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onMp3Click() {
        RecordWorkFragment.triggerExportAndShare(fragment, "mp3");
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onQqClick() {
        RecordWorkFragment.triggerShareToQq(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }

    @Override
    public void onOpenLinkClick() {
        RecordWorkFragment.triggerOpenShareLink(fragment);
        RecordWorkFragment.getExportDialog(fragment).dismiss();
    }
}

/*
 * Maps each option of RecordFolderActivity's export dialog to an action on the activity and then
 * dismisses that dialog. The action always runs before the dismiss. WeChat sharing and saving to
 * the phone both go through callExportAudio with the "wxfile" and "mp3" type strings that
 * DownloadResultConsumer checks.
 */
package app.ui.listener;

import android.content.Context;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

public class ExportDialogListener2 implements ExportDialog.OnClickBottomListener {
    public final RecordFolderActivity activity;
    public ExportDialogListener2(RecordFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkCopy() {
        RecordFolderActivity.callCopyShareLink(activity);
        RecordFolderActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onWechatShare() {
        Context context = BaseApplication.appContext;
        // The type string picks the branch run once the audio export reports its result.
        RecordFolderActivity.callExportAudio(activity, "wxfile");
        RecordFolderActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        RecordFolderActivity.callExportAudio(activity, "mp3");
        RecordFolderActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onQqShare() {
        RecordFolderActivity.callShareToQq(activity);
        RecordFolderActivity.getExportDialog(activity).dismiss();
    }

    @Override
    public void onBrowserOpen() {
        RecordFolderActivity.callOpenInBrowser(activity);
        RecordFolderActivity.getExportDialog(activity).dismiss();
    }
}

/*
 * Button callbacks for the export tips dialog on the voice-detail screen. Close dismisses the
 * dialog and turns the looping switch off; the VIP button clears the login source and opens the
 * VIP screen.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;

import common.util.PrefUtils;

public class VoiceDetailTipsExportListener implements TipsExportDialog.ExportClickListener{
    public final VoiceDetailActivity activity;
    public final TipsExportDialog dialog;

    public VoiceDetailTipsExportListener(VoiceDetailActivity activity, TipsExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCloseClick() {
        dialog.dismiss();
        // The switch is unchecked when the dialog is closed without opening VIP.
        activity.switchLooping.setChecked(false);
    }

    @Override
    public void onOpenVipClick() {
        dialog.dismiss();
        // loginSourceType is set to an empty string before MyVipActivity starts, with source
        // argument 0.
        PrefUtils.putString(BaseApplication.appContext,"loginSourceType","");
        MyVipActivity.start(activity,0);
    }
}

/*
 * Handles the export tips dialog. Close only dismisses it. Open-VIP dismisses it, clears the
 * stored login source type and opens the VIP screen.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import common.util.PrefUtils;

public class TipsExportListener2 implements TipsExportDialog.ExportClickListener {

    public final RecordWorkFragment fragment;
    public final TipsExportDialog dialog;

    public TipsExportListener2(RecordWorkFragment fragment, TipsExportDialog tipsExportDialog) {
        this.fragment = fragment;
        this.dialog = tipsExportDialog;
    }

    @Override
    public void onCloseClick() {
        dialog.dismiss();
    }

    @Override
    public void onOpenVipClick() {
        dialog.dismiss();
        // Overwrites any earlier loginSourceType with an empty string before the VIP screen
        // starts.
        PrefUtils.putString(BaseApplication.appContext, "loginSourceType", "");
        MyVipActivity.start(fragment.getActivity(), 0);
    }
}

/*
 * Handles the two buttons of the export tips dialog. Close only dismisses it, while the VIP button
 * dismisses it and then opens the membership page.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;

import common.util.PrefUtils;

public class ExportTipsListener implements TipsExportDialog.ExportClickListener {
    public final ExportActivity activity;
    public final TipsExportDialog dialog;

     public ExportTipsListener(ExportActivity activity, TipsExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCloseClick() {
         dialog.dismiss();
    }

    @Override
    public void onOpenVipClick() {
         dialog.dismiss();
         // Clears loginSourceType before launching MyVipActivity with argument 0, whereas
         // VipDialogListener launches it with 1.
         PrefUtils.putString(BaseApplication.appContext, "loginSourceType", "");
        MyVipActivity.start(activity,0);
    }
}

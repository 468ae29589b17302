/*
 * Listener for the export tips dialog. Close only dismisses the dialog. The VIP button dismisses
 * it, clears the stored "loginSourceType" preference and opens MyVipActivity from the fragment's
 * activity.
 */
package app.works.callback;

import android.content.Context;

import common.util.PrefUtils;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class TipsExportListener implements TipsExportDialog.ExportClickListener {
    public final TtsWorkFragment fragment;
    public final TipsExportDialog dialog;

    public TipsExportListener(TtsWorkFragment fragment, TipsExportDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCloseClick() {
        dialog.dismiss();
    }

    @Override
    public void onOpenVipClick() {
        dialog.dismiss();
        Context appContext = BaseApplication.appContext;
        // The empty value is written before MyVipActivity.start runs.
        PrefUtils.putString(appContext, "loginSourceType", "");
        MyVipActivity.start(fragment.getActivity(), 0);
    }
}

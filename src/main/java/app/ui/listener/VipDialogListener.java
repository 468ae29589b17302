/*
 * Handles the SVIP dialog on the audio split screen. Open launches MyVipActivity with argument 1
 * and then dismisses the dialog; close only dismisses it.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

/**
 * VIP dialog listener.
 */
public class VipDialogListener implements OpenSvipDialog.OnSvipClickListener {
    public final AudioSplitActivity activity;
    public final OpenSvipDialog dialog;

    public VipDialogListener(AudioSplitActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOpen() {
        MyVipActivity.start(activity,1);
        dialog.dismiss();
    }

    @Override
    public void onClose() {
        dialog.dismiss();
    }
}

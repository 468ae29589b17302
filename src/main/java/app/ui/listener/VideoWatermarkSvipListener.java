/*
 * Handles the two buttons of the super-VIP prompt shown on the video watermark screen. Open
 * launches the VIP page with mode 1 and closes the dialog. Close only dismisses it.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class VideoWatermarkSvipListener implements OpenSvipDialog.OnSvipClickListener {

    public final VideoWatermarkActivity activity;
    public final OpenSvipDialog dialog;

    public VideoWatermarkSvipListener(VideoWatermarkActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOpen() {
        // The VIP page is started before dismissing, so the dialog closes only after the launch
        // has been requested.
        MyVipActivity.start(activity, 1);
        dialog.dismiss();
    }

    @Override
    public void onClose() {
        dialog.dismiss();
    }
}

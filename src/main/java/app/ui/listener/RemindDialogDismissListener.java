/*
 * Button listener for the Remind2Dialog on the watermark screen. Confirming only dismisses that
 * dialog, and the activity argument is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class RemindDialogDismissListener implements Remind2Dialog.OnRemind2ClickListener {
    public final Remind2Dialog dialog;

    public RemindDialogDismissListener(VideoWatermarkActivity activity, Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

/*
 * Handles the two buttons of the SVIP prompt raised from the change dialog. Opening launches the
 * VIP page and closing does nothing more, and both paths dismiss the prompt.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class OpenSvipDialogListener implements OpenSvipDialog.OnSvipClickListener{
    public final OpenSvipDialog openSvipDialog;
    public final AudioChangeDialog audioChangeDialog;

    public OpenSvipDialogListener(AudioChangeDialog audioChangeDialog, OpenSvipDialog openSvipDialog) {
        this.audioChangeDialog = audioChangeDialog;
        this.openSvipDialog = openSvipDialog;
    }

    @Override
    public void onOpen() {
        // Uses the change dialog's context to start the activity, passing 1 to
        // MyVipActivity.start; the prompt is dismissed only after the launch call returns.
        MyVipActivity.start(AudioChangeDialog.getDialogContext(audioChangeDialog), 1);
        openSvipDialog.dismiss();
    }

    @Override
    public void onClose() {
        openSvipDialog.dismiss();
    }
}

/*
 * Handles the two buttons of an OpenSvipDialog opened from an AudioModifyDialog: open launches
 * MyVipActivity with the modify dialog's context and argument 1, then dismisses; close only
 * dismisses.
 */
package app.dialog;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;

public class OpenSvipDialogListener2 implements OpenSvipDialog.OnSvipClickListener {
    public final AudioModifyDialog audioModifyDialog;
    public final OpenSvipDialog svipDialog;


    public OpenSvipDialogListener2(AudioModifyDialog audioModifyDialog, OpenSvipDialog svipDialog) {
        this.audioModifyDialog = audioModifyDialog;
        this.svipDialog = svipDialog;
    }

    @Override
    public void onOpen() {
        MyVipActivity.launch(AudioModifyDialog.getDialogContext(audioModifyDialog),1);
        // Both buttons end in dismiss, so the svip dialog never stays open after either choice.
        svipDialog.dismiss();
    }

    @Override
    public void onClose() {
        svipDialog.dismiss();
    }
}

/*
 * Confirm callback for a reminder dialog on the voice-detail screen. It only closes the dialog it
 * was given and takes no other action.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

public class Remind2DismissListener2 implements Remind2Dialog.OnRemind2ClickListener {
    public final Remind2Dialog dialog;

    public Remind2DismissListener2(VoiceDetailActivity activity, Remind2Dialog remind2Dialog) {
        dialog = remind2Dialog;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
    }
}

package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

/**
 * Listener for the "制作中断" RemindDialog that MakeTtsActivity's handler shows when synthesis
 * fails.
 */
public class MakeTtsInterruptListener implements RemindDialog.OnRemindClickListener {
    public final MakeTtsActivity.MessageHandler handler;
    public final MakeTtsActivity activity;

    public MakeTtsInterruptListener(MakeTtsActivity.MessageHandler handler, MakeTtsActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * The dialog only explains why synthesis stopped; both buttons dismiss it.
     */
    @Override
    public void onSure() {
        MakeTtsActivity.getRemindDialog(activity).dismiss();
    }

    @Override
    public void onCancel() {
        MakeTtsActivity.getRemindDialog(activity).dismiss();
    }
}

/*
 * Both buttons of the reminder dialog only dismiss it; the dialog is looked up from the activity
 * on each call rather than stored here.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

/**
 * Listener for RemindDialog called from MakeTtsActivity.
 */
public class MakeTtsRemindListener implements RemindDialog.OnRemindClickListener {
    public final MakeTtsActivity activity;

    public MakeTtsRemindListener(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        MakeTtsActivity.getRemindDialog(activity).dismiss();
    }

    @Override
    public void onCancel() {
        MakeTtsActivity.getRemindDialog(activity).dismiss();
    }
}

/*
 * Confirms clearing the text-to-speech input in MakeTtsActivity. On confirm it empties the field
 * and the "cacheMakeText" draft. On cancel it only closes the dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import common.util.PrefUtils;

public class MakeTtsClearListener implements RemindDialog.OnRemindClickListener {
    public final MakeTtsActivity activity;
    public final RemindDialog dialog;

    public MakeTtsClearListener(MakeTtsActivity makeTtsActivity, RemindDialog remindDialog) {
        this.activity = makeTtsActivity;
        this.dialog = remindDialog;
    }

    @Override
    public void onSure() {
        this.dialog.dismiss();
        // If the input view is null, both the field and the saved draft are left untouched.
        if (activity.etInput != null) {
            this.activity.etInput.setText("");
            PrefUtils.putString(BaseApplication.appContext, "cacheMakeText", "");
        }
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}

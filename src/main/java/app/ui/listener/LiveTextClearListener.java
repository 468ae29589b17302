/*
 * Confirms clearing the live-voice text in LiveVoiceTextActivity. On confirm it empties the input
 * field and the saved draft. On cancel it only closes the dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import common.util.PrefUtils;

public class LiveTextClearListener implements RemindDialog.OnRemindClickListener {
    public final LiveVoiceTextActivity activity;
    public final RemindDialog dialog;

    public LiveTextClearListener(LiveVoiceTextActivity liveVoiceTextActivity, RemindDialog remindDialog) {
        this.activity = liveVoiceTextActivity;
        this.dialog = remindDialog;
    }

    @Override
    public void onSure() {
        this.dialog.dismiss();
        // When the input view is null, nothing is cleared, including the saved draft.
        if (activity.etInput != null) {
            this.activity.etInput.setText("");
            // Wipes the "cacheLiveText" draft that LiveTextWatcher writes on every edit, so the
            // cleared text is not brought back.
            PrefUtils.putString(BaseApplication.appContext, "cacheLiveText", "");
        }
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}

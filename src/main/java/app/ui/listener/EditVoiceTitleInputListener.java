/*
 * Checks the work title typed into the input dialog before the voice is composed. An empty title,
 * or one longer than 30 characters, shows a toast and keeps the dialog open.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;

import app.util.ToastUtils;

public class EditVoiceTitleInputListener implements InputDialog.InputDialogCallback {
    public final EditVoiceActivity activity;
    public final InputDialog dialog;

    public EditVoiceTitleInputListener(EditVoiceActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        // The typed text is stored on the activity before it is checked, so even a rejected title
        // replaces the previous one.
        activity.setWorkName(activity,dialog.getInputText());
        if (TextUtils.isEmpty(activity.getWorkName(activity))) {
            ToastUtils.showToast("请输入作品名称");
        } else if (activity.getWorkName(activity).length()>30) {
            ToastUtils.showToast("作品名称不能超过30字");
        } else {
            dialog.dismiss();
            EditVoiceActivity.runComposeVoice(activity);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

/*
 * Validates the work name typed into an input dialog before audio is composed. The text is stored
 * on the activity first, then checked for being empty and for being longer than 30 characters.
 * Only a name that passes both checks closes the dialog and starts composition; cancel simply
 * closes it.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;

import app.util.ToastUtils;

public class InputNameDialogListener implements InputDialog.InputDialogCallback {

    public final EditRecordVoiceActivity activity;
    public final InputDialog dialog;

    public InputNameDialogListener(EditRecordVoiceActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        // The input is handed to the activity before validation, and both checks read it back from
        // there. A rejected name therefore stays stored until the user submits again.
        EditRecordVoiceActivity.setRemoteUrl(activity, dialog.getInputText());
        if (TextUtils.isEmpty(EditRecordVoiceActivity.getRemoteUrl(activity))) {
            ToastUtils.showToast("请输入作品名称");
        } else if (EditRecordVoiceActivity.getRemoteUrl(activity).length() > 30) {
            ToastUtils.showToast("作品名称不能超过30字");
        } else {
            dialog.dismiss();
            EditRecordVoiceActivity.composeAudioFor(activity);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

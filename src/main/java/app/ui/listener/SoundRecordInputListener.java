/*
 * Handles the name dialog shown after a recording. Confirming checks the name and starts the mp3
 * upload; cancelling closes the dialog with a toast.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;

import app.util.ToastUtils;

public class SoundRecordInputListener implements InputDialog.InputDialogCallback {

  public final SoundRecordActivity activity;

  public final InputDialog dialog;

  public SoundRecordInputListener(SoundRecordActivity activity, InputDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onSure() {
    // The name is stored on the activity before the checks, so a rejected name still replaces the
    // earlier one. An empty name, or one longer than 30 characters, keeps the dialog open.
    SoundRecordActivity.setRecordFileName(activity, dialog.getInputText());
    if (TextUtils.isEmpty(SoundRecordActivity.getRecordFileName(activity))) {
      ToastUtils.showToast("请输入名称");
    } else if (SoundRecordActivity.getRecordFileName(activity).length() > 30) {
      ToastUtils.showToast("请输入30字以内的名称");
    } else {
      dialog.dismiss();
      SoundRecordActivity.uploadRecordFor(activity, SoundRecordActivity.getRecordName(activity), "mp3");
    }
  }

  @Override public void onCancel() {
    dialog.dismiss();
    ToastUtils.showToast("录音已取消");
  }
}

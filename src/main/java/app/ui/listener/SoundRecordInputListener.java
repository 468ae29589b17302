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

  /**
   * The name is stored before checking, so an empty or too-long entry stays on the activity while
   * the dialog remains open.
   */
  @Override public void onConfirm() {
    activity.setRecordFileName(dialog.getInputText());
    if (TextUtils.isEmpty(activity.getRecordFileName())) {
      ToastUtils.showToast("请输入名称");
    } else if (activity.getRecordFileName().length() > 30) {
      ToastUtils.showToast("请输入30字以内的名称");
    } else {
      dialog.dismiss();
      activity.uploadRecordFor(activity.getRecordName(), "mp3");
    }
  }

  @Override public void onCancel() {
    dialog.dismiss();
    ToastUtils.showToast("录音已取消");
  }
}

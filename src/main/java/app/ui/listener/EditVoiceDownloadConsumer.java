/*
 * Ends a download step in the voice editor. The progress dialog is hidden first for either result,
 * and only a false flag adds a failure toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

// 对音频文件进行下载
public class EditVoiceDownloadConsumer implements Consumer<Boolean> {

  public final EditVoiceActivity activity;

  public EditVoiceDownloadConsumer(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Boolean flag) throws Exception {
    // 隐藏弹框
    activity.hideProgressDialog();
    if (!flag) {
      ToastUtils.showToast("下载失败，请稍后再试");
    }
  }
}

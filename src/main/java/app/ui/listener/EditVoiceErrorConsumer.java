/*
 * Error path of the editor's download: it prints the stack trace, shows the failure toast and
 * hides the progress dialog, so the dialog also closes after an error.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

// 对音频文件进行下载
public class EditVoiceErrorConsumer implements Consumer<Throwable> {

  public final EditVoiceActivity activity;

  public EditVoiceErrorConsumer(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    ToastUtils.showToast("下载失败，请稍后再试");
    activity.hideProgressDialog();
  }
}

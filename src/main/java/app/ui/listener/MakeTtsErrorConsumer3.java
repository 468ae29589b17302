/*
 * Download error path for the TTS screen: it prints the stack trace, shows the failure toast and
 * hides the progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class MakeTtsErrorConsumer3 implements Consumer<Throwable> {

  public final MakeTtsActivity activity;

  public MakeTtsErrorConsumer3(MakeTtsActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    ToastUtils.showToast("下载失败，请稍后再试");
    activity.hideProgressDialog();
  }
}

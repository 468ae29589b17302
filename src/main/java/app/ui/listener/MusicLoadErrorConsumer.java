package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * RxJava error consumer for a music screen request. It prints the stack trace, shows a
 * request-failed toast and dismisses the given progress dialog.
 */
public class MusicLoadErrorConsumer implements Consumer {
  public final CustomProgressDialog progressDialog;

  public MusicLoadErrorConsumer(MusicActivity musicActivity, CustomProgressDialog progressDialog) {
    this.progressDialog = progressDialog;
  }

  @Override
  public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
    ToastUtils.show("请求失败，请稍后再试");
    progressDialog.dismiss();
  }
}

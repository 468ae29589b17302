/*
 * RxJava error consumer for the export screen. It prints the stack trace, shows an export-failed
 * toast and dismisses the given progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class ExportErrorConsumer2 implements Consumer {
  public final CustomProgressDialog progressDialog;

  public ExportErrorConsumer2(ExportActivity exportActivity, CustomProgressDialog progressDialog) {
    this.progressDialog = progressDialog;
  }

  @Override
  public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
    ToastUtils.show("导出失败，请稍后再试");
    progressDialog.dismiss();
  }
}

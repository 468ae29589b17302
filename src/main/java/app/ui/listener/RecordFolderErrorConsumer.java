/*
 * Error handler for a record-folder RxJava request. It casts the error to Throwable, prints the
 * stack trace, shows a retry-later toast and closes the progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class RecordFolderErrorConsumer implements Consumer {
    public final CustomProgressDialog progressDialog;

    public RecordFolderErrorConsumer(RecordFolderActivity activity, CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        ToastUtils.show("请求失败，请稍后再试");
        progressDialog.dismiss();
    }
}

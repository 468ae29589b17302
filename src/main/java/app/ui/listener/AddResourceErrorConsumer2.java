/*
 * Error handler for an RxJava upload stream. It casts the error to Throwable, prints its stack
 * trace, closes the progress dialog and shows an upload-failed toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class AddResourceErrorConsumer2 implements Consumer {
    public final CustomProgressDialog progressDialog;

    /**
     * Only the dialog is stored; the activity argument is not kept.
     */
    public AddResourceErrorConsumer2(AddResourceActivity activity, CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        progressDialog.dismiss();
        ToastUtils.show("上传失败");
    }
}

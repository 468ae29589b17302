/*
 * Error handler for an export stream: prints the stack trace, shows an export-failed toast and
 * closes the progress dialog.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class ExportErrorConsumer implements Consumer {

    public final CustomProgressDialog progressDialog;

    /**
     * Only the progress dialog is kept; it must be the one shown during the export so that this
     * path closes it.
     */
    public ExportErrorConsumer(RecordWorkFragment fragment, CustomProgressDialog progressDialog1) {
        progressDialog = progressDialog1;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        progressDialog.dismiss();
    }
}

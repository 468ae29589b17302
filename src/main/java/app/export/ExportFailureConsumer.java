package app.export;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Export failure handler: it logs, shows the failure toast and always closes the progress dialog.
 */
public class ExportFailureConsumer implements Consumer {
    public final CustomProgressDialog progressDialog;

    public ExportFailureConsumer(ExampleListFragment fragment, CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        progressDialog.dismiss();
    }
}

package app.works.callback;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.client.main.core.utils.ToastUtils;

import g.a.d.b_2;

/**
 * Export failure handler: it logs, shows the failure toast and always closes the progress dialog.
 * The fragment argument is not kept.
 */
public class ExportErrorConsumer implements b_2 {

    public final CustomProgressDialog progressDialog;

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

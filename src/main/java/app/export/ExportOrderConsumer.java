/*
 * Handles the order query for a sample recording. The progress dialog closes first; a good reply
 * opens the export choice, and any other reply shows a failure toast.
 */
package app.export;

import com.yz.studio.mfpyzs.bean.v2model.QrySmpOrderResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Purchase state of a sample recording: crgstatus "1" means it was paid for.
 */
public class ExportOrderConsumer implements Consumer {
    public final ExampleListFragment fragment;

    public ExportOrderConsumer(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The progress dialog is dismissed on every reply, before the result is checked.
        fragment.progressDialog.dismiss();
        ResultV2 result = (ResultV2) o;
        int rc = result.getRc();
        QrySmpOrderResponse order = (QrySmpOrderResponse) result.getModel();
        if (rc == 0 && order != null) {
            // The crgstatus value is passed on unchanged, even when it is null.
            fragment.showSelectExportDialog(order.getCrgstatus());
        } else {
            ToastUtils.showToast("查询失败，请稍后再试");
        }
    }
}

package app.ui.listener;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * On a submitted invoice the form closes and the order list is loaded again from page 1, so the
 * invoiced orders show their new state.
 */
public class InvoiceSubmitSuccessCallback implements Consumer<ResultV2> {
    public final InvoiceActivity activity;

    public InvoiceSubmitSuccessCallback(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2 resultV2) throws Exception {
        activity.hideProgressDialog();
        int rc = resultV2.getRc();
        if (rc == 0) {
            ToastUtils.showToast("提交成功");
            InvoiceActivity.getInvoiceDialog(activity).dismiss();
            InvoiceActivity.setPageNum(activity, 1);
            InvoiceActivity.loadPage(activity, InvoiceActivity.getPageNum(activity));
        } else {
            ToastUtils.showErrorCode(activity, rc);
        }
    }
}

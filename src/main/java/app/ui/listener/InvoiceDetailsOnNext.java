/*
 * Success consumer for the invoice detail request. fillRecord runs only when the code is 0 and a
 * model is present; every other response goes to the activity's error-code toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;
import com.yz.studio.mfpyzs.bean.InvoiceRecord;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Fills the detail views with the invoice record; a failed query only shows its code.
 */
public class InvoiceDetailsOnNext implements Consumer<ResultV2<InvoiceRecord>> {
    public final InvoiceDetailsActivity activity;

    public InvoiceDetailsOnNext(InvoiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2<InvoiceRecord> resultV2) throws Exception {
        // A response with code 0 but a null model also takes the else branch, so showErrorCode can
        // receive 0.
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
            activity.fillRecord(resultV2.getModel());
        } else {
            ToastUtils.showErrorCode(activity, resultV2.getRc());
        }
    }
}

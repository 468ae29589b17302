/*
 * Implements the invoice apply callback: it shows a progress dialog, then hands every form field
 * to InvoiceActivity.applyInvoice in the same order.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.bean.Model4Invoice;

import app.kit.main.core.activity.InvoiceApplyListener;

import java.util.List;

/**
 * Submits the invoice form of InvoiceDialog for the checked orders of InvoiceActivity.
 */
public class InvoiceDialogClickListener implements InvoiceApplyListener {
    public final InvoiceActivity activity;

    public InvoiceDialogClickListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void submitInvoice(String invoiceType, String detailLabel, String userType, String name, String taxNumber,
                              String email, String phone, String address, String depositBank, String bankAccount,
                              String multiOrder, List<Model4Invoice> invoiceList) {
        // InvoiceSubmitErrorCallback and InvoiceSubmitSuccessCallback both call
        // hideProgressDialog, which closes this dialog when the submit ends.
        activity.showProgressDialog("正在提交");
        // Every parameter but the list is a String, so swapping two arguments would still compile
        // but would send the wrong data.
        InvoiceActivity.applyInvoice(activity, invoiceType, detailLabel, userType, name, taxNumber, email, phone,
                address, depositBank, bankAccount, multiOrder, invoiceList);
    }
}

/*
 * The invoice dialog's callback contract: every form field arrives as a string in one call,
 * together with the Model4Invoice list that the request covers.
 */
package app.kit.main.core.activity;

import com.yz.studio.mfpyzs.bean.Model4Invoice;
import com.yz.studio.mfpyzs.dialog.InvoiceDialog;

import java.util.List;

/**
 * InvoiceDialog hands the filled-in form to its callback through this method.
 */
public interface InvoiceApplyListener extends InvoiceDialog.InvoiceDialogCallback {
    void submitInvoice(String invoiceType, String detailLabel, String userType, String name, String taxNumber,
                       String email, String phone, String address, String depositBank, String bankAccount,
                       String multiOrder, List<Model4Invoice> invoiceList);
}

/*
 * Gson TypeToken that captures ResultV2<InvoiceRecord>, built by InvoiceDetailMapper; the
 * constructor argument is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.InvoiceRecord;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class InvoiceDetailTypeToken extends TypeToken<ResultV2<InvoiceRecord>> {
    public InvoiceDetailTypeToken(InvoiceDetailMapper invoiceDetailMapper) {
    }
}

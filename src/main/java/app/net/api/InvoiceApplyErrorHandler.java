/*
 * Logs a failed invoice-application request: accept casts its input to Throwable and passes it to
 * JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class InvoiceApplyErrorHandler implements Consumer {
    public InvoiceApplyErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("===申请开发票 ==="), "NetWorkManager");
    }
}

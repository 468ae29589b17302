/*
 * Logs a failed invoice-detail request: accept casts its input to Throwable and passes it to
 * JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class InvoiceDetailErrorHandler implements Consumer {
    public InvoiceDetailErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("===申请开发票详情 ==="), "NetWorkManager");
    }
}

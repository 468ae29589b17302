/*
 * Logs a failed upload of a payment failure or cancellation: accept casts its input to Throwable
 * and passes it to JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class PaymentFailErrorHandler implements Consumer {
    public PaymentFailErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("===支付失败、取消上传接口 ==="), "NetWorkManager");
    }
}

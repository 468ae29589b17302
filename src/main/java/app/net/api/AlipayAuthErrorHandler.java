/*
 * Logs a failed Alipay auth-info request: accept casts its input to Throwable and passes it to
 * JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class AlipayAuthErrorHandler implements Consumer {
    public AlipayAuthErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 支付宝登录(authinfo)获取接口 ==="), "NetWorkManager");
    }
}

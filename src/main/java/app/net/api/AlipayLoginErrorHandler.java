/*
 * Error consumer for an RxJava chain: casts the incoming value to Throwable and hands it to
 * JsonUtils.logError, with a builder seeded with a fixed endpoint header, under the NetWorkManager
 * tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class AlipayLoginErrorHandler implements Consumer {
    public AlipayLoginErrorHandler(ApiClient client) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 支付宝登录接口 ==="), "NetWorkManager");
    }
}

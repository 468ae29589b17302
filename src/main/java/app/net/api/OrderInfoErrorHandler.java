/*
 * Error consumer for an RxJava chain: casts the value to Throwable and hands it to
 * JsonUtils.logError with a fixed endpoint header, under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class OrderInfoErrorHandler implements Consumer {
    public OrderInfoErrorHandler(ApiClient client) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 查询用户订单信息接口 ==="), "NetWorkManager");
    }
}

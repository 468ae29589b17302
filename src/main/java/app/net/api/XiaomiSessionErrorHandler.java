/*
 * Error consumer for an RxJava chain: casts the value to Throwable and hands it to
 * JsonUtils.logError with a fixed endpoint header, under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class XiaomiSessionErrorHandler implements Consumer {
    public XiaomiSessionErrorHandler(ApiClient client) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 小米检查session接口 ==="), "NetWorkManager");
    }
}

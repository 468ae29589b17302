/*
 * Error consumer for an RxJava chain: casts the value to Throwable and hands it to
 * JsonUtils.logError with a fixed endpoint header, under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class XiaomiLoginErrorHandler implements Consumer {
    public XiaomiLoginErrorHandler(ApiClient client) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 小米登录接口 ==="), "NetWorkManager");
    }
}

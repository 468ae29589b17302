/*
 * Error consumer for an RxJava chain: casts the value to Throwable and hands it to
 * JsonUtils.logError with a fixed endpoint header, under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class WorkListErrorHandler implements Consumer {
    public WorkListErrorHandler(ApiClient client) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 查询用户作品列表接口 （tts合成作品） ==="), "NetWorkManager");
    }
}

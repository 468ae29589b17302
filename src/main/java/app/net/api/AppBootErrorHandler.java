/*
 * Logs a failed app-startup request: accept casts its input to Throwable and passes it to
 * JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class AppBootErrorHandler implements Consumer {
    public AppBootErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== app启动接口 ==="), "NetWorkManager");
    }
}

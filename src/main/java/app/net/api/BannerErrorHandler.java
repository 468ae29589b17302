/*
 * Logs a failed Banner query: accept casts its input to Throwable and passes it to
 * JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class BannerErrorHandler implements Consumer {
    public BannerErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== Banner查询 ==="), "NetWorkManager");
    }
}

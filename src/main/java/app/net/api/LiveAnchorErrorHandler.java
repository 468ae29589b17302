/*
 * Logs a failed live-anchor list query: accept casts its input to Throwable and passes it to
 * JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class LiveAnchorErrorHandler implements Consumer {
    public LiveAnchorErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 查询真人主播列表接口 ==="), "NetWorkManager");
    }
}

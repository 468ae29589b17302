/*
 * Logs a received Throwable through JsonUtils.logError with a formatted title and the
 * NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class QueryUserWorkErrorHandler implements Consumer {
    public QueryUserWorkErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 查询用户单条作品详细信息接口（真人配音） ==="), "NetWorkManager");
    }
}

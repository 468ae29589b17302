/*
 * Logs a received Throwable using JsonUtils.logError with a formatted title and the NetWorkManager
 * tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class NoticeErrorHandler implements Consumer {

    public NoticeErrorHandler(ApiClient apiClient) {

    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 获取公告信息接口 ==="), "NetWorkManager");
    }
}

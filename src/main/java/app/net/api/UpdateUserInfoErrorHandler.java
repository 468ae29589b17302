/*
 * Logs a received Throwable with JsonUtils.logError, using a formatted title and the
 * NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class UpdateUserInfoErrorHandler implements Consumer {
    public UpdateUserInfoErrorHandler(ApiClient apiClient) {

    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 用户信息更新接口 ==="), "NetWorkManager");
    }
}

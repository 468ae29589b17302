/*
 * Logs an incoming Throwable through JsonUtils.logError with a formatted title and the
 * NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class VersionUpdateErrorHandler implements Consumer {

    public VersionUpdateErrorHandler(ApiClient apiClient) {

    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 版本升级接口 (新接口) ==="), "NetWorkManager");
    }
}

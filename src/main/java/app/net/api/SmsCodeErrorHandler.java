/*
 * Logs a received Throwable through JsonUtils.logError under a formatted title and NetWorkManager
 * tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class SmsCodeErrorHandler implements Consumer {

    public SmsCodeErrorHandler(ApiClient apiClient) {

    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 获取短信验证码 ==="), "NetWorkManager");
    }
}

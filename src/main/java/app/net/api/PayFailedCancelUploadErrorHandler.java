/*
 * Logs an incoming Throwable via JsonUtils.logError with the formatted title given here and the
 * NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class PayFailedCancelUploadErrorHandler implements Consumer {
    public PayFailedCancelUploadErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 用户制作作品接口（真人配音） ==="), "NetWorkManager");
    }
}

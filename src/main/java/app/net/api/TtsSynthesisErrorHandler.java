/*
 * Logs an incoming Throwable via JsonUtils.logError, titled through JsonUtils.formatTitle and
 * tagged NetWorkManager.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class TtsSynthesisErrorHandler implements Consumer {

    public TtsSynthesisErrorHandler(ApiClient apiClient) {

    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== tts合成接口 (新接口) ==="), "NetWorkManager");
    }
}

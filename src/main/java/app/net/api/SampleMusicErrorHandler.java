/*
 * Logs an incoming Throwable with JsonUtils.logError, using a formatted title and the
 * NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class SampleMusicErrorHandler implements Consumer {

    public SampleMusicErrorHandler(ApiClient apiClient) {

    }

    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 查询成品录音接口v5 ==="), "NetWorkManager");
    }
}

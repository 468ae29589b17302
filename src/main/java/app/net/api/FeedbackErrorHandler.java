/*
 * Rx error consumer that casts its input to Throwable and passes it to JsonUtils.logError with a
 * feedback label; it shows no toast.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

/**
 * Description: 意见反馈
 */

public class FeedbackErrorHandler implements Consumer {
    public FeedbackErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.newBuilder("=== 意见反馈接口 ==="), "NetWorkManager");
    }
}

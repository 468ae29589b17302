/*
 * Rx error consumer that casts its input to Throwable and passes it to JsonUtils.logError with an
 * image-upload label; it shows no toast.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

/**
 * Description: 上传图片
 */

public class UploadImageErrorHandler implements Consumer {
    public UploadImageErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.newBuilder("=== 上传图片 ==="), "NetWorkManager");
    }
}

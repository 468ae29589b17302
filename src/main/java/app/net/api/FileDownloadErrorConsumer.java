/*
 * Logs a file-download error under the "NetWorkManager" tag after casting it to Throwable; the
 * ApiClient is not kept.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class FileDownloadErrorConsumer implements Consumer {
    public FileDownloadErrorConsumer(ApiClient manager) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e =  (Throwable) o;
        JsonUtils.logError(e, JsonUtils.formatTitle("=== 文件下载 ==="), "NetWorkManager");
    }
}

/*
 * Logs a failed update of a single user work (live dubbing): accept casts its input to Throwable
 * and passes it to JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class UpdateWorkErrorHandler implements Consumer {
    public UpdateWorkErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 更新用户单条作品信息接口（真人配音） ==="), "NetWorkManager");
    }
}

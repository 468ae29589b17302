/*
 * Logs a failed user-works list query (live dubbing): accept casts its input to Throwable and
 * passes it to JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class UserWorksErrorHandler implements Consumer {
    public UserWorksErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 查询用户作品列表接口（真人配音） ==="), "NetWorkManager");
    }
}

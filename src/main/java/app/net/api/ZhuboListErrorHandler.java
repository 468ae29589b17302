/*
 * An RxJava error consumer for the anchor-list query; it only passes the throwable and a tagged
 * log builder to JsonUtils.logError.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class ZhuboListErrorHandler implements Consumer<Throwable> {
    public ZhuboListErrorHandler(ApiClient that){ }

    @Override
    public void accept(Throwable throwable) throws Exception {
        JsonUtils.logError(throwable,JsonUtils.newLog("=== 查询主播列表接口v5 ==="),"NetWorkManager");
    }
}

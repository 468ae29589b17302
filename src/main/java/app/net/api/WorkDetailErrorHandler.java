/*
 * An RxJava error consumer for the single-work-detail query; it only hands the throwable and a
 * tagged log builder to JsonUtils.logError.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class WorkDetailErrorHandler implements Consumer<Throwable>{
    public WorkDetailErrorHandler(ApiClient that){}
    @Override
    public void accept(Throwable throwable) throws Exception {
        JsonUtils.logError(throwable,JsonUtils.newLog("=== 查询用户单条作品详细信息接口 ==="),"NetWorkManager");
    }
}

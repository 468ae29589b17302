/*
 * An RxJava error consumer for the sample-text query; it only passes the throwable and a tagged
 * log builder to JsonUtils.logError, with no user message.
 */
package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class SampleTextErrorHandler implements Consumer<Throwable>{
    public SampleTextErrorHandler(ApiClient that){
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        JsonUtils.logError(throwable,JsonUtils.newLog("=== 查询文本范例接口 ==="),"NetWorkManager");
    }
}

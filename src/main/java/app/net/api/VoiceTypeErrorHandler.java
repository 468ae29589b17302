/*
 * An error consumer for the voice-change-type query. It logs the throwable's message via
 * LogUtils.error with a tagged header, then shows the toast "服务异常，请稍后再试".
 */
package app.net.api;

import app.common.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class VoiceTypeErrorHandler implements Consumer<Throwable> {

    public VoiceTypeErrorHandler(ApiClient that){
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.error("NetWorkManager",JsonUtils.newLog("=== 查询音频变声类型接口 ===").append(throwable.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

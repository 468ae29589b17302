/*
 * Handles errors from the voice-change request. It logs just the throwable's message, not its
 * stack trace, under a tagged header, then shows the toast "服务异常，请稍后再试".
 */
package app.net.api;

import app.common.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class VoiceChangeErrorHandler implements Consumer<Throwable> {


    public VoiceChangeErrorHandler(ApiClient manager){
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.error("NetWorkManager", JsonUtils.newLog("=== 音频变声接口 ===").append(throwable.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

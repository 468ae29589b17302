/*
 * An error consumer for the video-watermark request. It logs only the throwable's message under a
 * tagged header through LogUtils.error, then shows the toast "服务异常，请稍后再试".
 */
package app.net.api;

import app.common.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class VideoWatermarkErrorHandler implements Consumer<Throwable>{
    public VideoWatermarkErrorHandler(ApiClient that){}

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.error("NetWorkManager", JsonUtils.newLog("=== 视频去水印接口 ===").append(throwable.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

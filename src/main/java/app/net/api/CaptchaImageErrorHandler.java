package app.net.api;

import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class CaptchaImageErrorHandler implements Consumer {

    public CaptchaImageErrorHandler(ApiClient apiClient) {

    }

    /**
     * Only logs the throwable under the NetWorkManager tag. Nothing is rethrown or recovered.
     */
    @Override
    public void accept(Object o) throws Exception {
        JsonUtils.logError((Throwable) o, JsonUtils.formatTitle("=== 获取图片验证码 ==="), "NetWorkManager");
    }
}

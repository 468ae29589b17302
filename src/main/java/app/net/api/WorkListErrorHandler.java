package app.net.api;

import app.support.tools.json.JsonUtils;
import g.a.d.b_2;

public class WorkListErrorHandler implements b_2 {
    public WorkListErrorHandler(ApiClient client) {
    }

    /**
     * Only logs the failure with this endpoint's label; the error is not rethrown.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 查询用户作品列表接口 （tts合成作品） ==="), "NetWorkManager");
    }
}

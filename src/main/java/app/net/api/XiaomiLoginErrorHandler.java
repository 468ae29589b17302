package app.net.api;

import app.support.tools.json.JsonUtils;
import g.a.d.b_2;

public class XiaomiLoginErrorHandler implements b_2 {
    public XiaomiLoginErrorHandler(ApiClient client) {
    }

    /**
     * Log-only handler for this login call; the error is not rethrown.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 小米登录接口 ==="), "NetWorkManager");
    }
}

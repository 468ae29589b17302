package app.net.api;

import app.support.tools.json.JsonUtils;
import g.a.d.b_2;

public class AlipayLoginErrorHandler implements b_2 {
    public AlipayLoginErrorHandler(ApiClient client) {
    }

    /**
     * Log-only handler for this login call; the error is not rethrown.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 支付宝登录接口 ==="), "NetWorkManager");
    }
}

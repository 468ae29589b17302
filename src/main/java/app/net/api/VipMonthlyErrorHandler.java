package app.net.api;

import app.support.tools.json.JsonUtils;
import g.a.d.b_2;

public class VipMonthlyErrorHandler implements b_2 {
    public VipMonthlyErrorHandler(ApiClient client) {
    }

    /**
     * Only logs the failure with this endpoint's label; the error is not rethrown.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 开通vip包月接口 ==="), "NetWorkManager");
    }
}

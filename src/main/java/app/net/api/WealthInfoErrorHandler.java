package app.net.api;

import app.support.tools.json.JsonUtils;
import g.a.d.b_2;

public class WealthInfoErrorHandler implements b_2 {
    public WealthInfoErrorHandler(ApiClient client) {
    }

    /**
     * Only logs under the NetWorkManager tag; nothing is shown to the user.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        JsonUtils.logError(error, JsonUtils.newBuilder("=== 用户财富（金币、特权等）信息查询 ==="), "NetWorkManager");
    }
}

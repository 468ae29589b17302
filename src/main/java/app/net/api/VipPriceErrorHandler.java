package app.net.api;

import app.main.core.common.util.LogUtils;
import app.main.core.common.util.ToastUtils;
import app.support.tools.json.JsonUtils;
import g.a.d.b_2;

public class VipPriceErrorHandler implements b_2 {
    public VipPriceErrorHandler(ApiClient client) {
    }

    /**
     * Logs the failure message under the NetWorkManager tag and also shows a toast, unlike the
     * log-only handlers.
     */
    @Override
    public void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
        LogUtils.error("NetWorkManager", JsonUtils.newBuilder("=== 查询（用户）开通vip价格接口 ===").append(error.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

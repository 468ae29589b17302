/*
 * Error consumer that logs the throwable's message after a fixed endpoint header under the
 * NetWorkManager tag, then shows the user a toast with a fixed service-error text.
 */
package app.net.api;

import app.util.LogUtils;
import app.util.ToastUtils;
import app.common.JsonUtils;
import io.reactivex.functions.Consumer;

public class VipPriceErrorHandler implements Consumer {
    public VipPriceErrorHandler(ApiClient client) {
    }

    @Override
    public void accept(Object value) throws Exception {
        // The cast throws ClassCastException if anything other than a Throwable reaches this
        // consumer.
        Throwable error = (Throwable) value;
        LogUtils.error("NetWorkManager", JsonUtils.newBuilder("=== 查询（用户）开通vip价格接口 ===").append(error.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

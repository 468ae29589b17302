/*
 * Rx error consumer that casts its input to Throwable, logs the message with a coupon-list label
 * under "NetWorkManager", and shows a generic retry toast.
 */
package app.net.api;

import app.common.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class CouponListErrorHandler implements Consumer {
    public CouponListErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.error("NetWorkManager", JsonUtils.newBuilder("=== 查询可领取优惠券接口 ===").append(throwable.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

/*
 * Error consumer for an Rx stream. It casts its input to Throwable, logs the message under the
 * "NetWorkManager" tag with a coupon-claim label, and shows a generic retry toast.
 */
package app.net.api;

import app.common.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Description: 用户领取优惠券
 */

public class CouponClaimErrorHandler implements Consumer {
    public CouponClaimErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.error("NetWorkManager", JsonUtils.newBuilder("=== 用户领取优惠券接口 ===").append(throwable.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

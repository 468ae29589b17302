/*
 * Error consumer for an Rx stream. It casts its input to Throwable, logs the message under
 * "NetWorkManager" with a user-coupon label, and shows a generic retry toast.
 */
package app.net.api;

import app.common.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Description: 用户可用优惠券
 */

public class UserCouponErrorHandler implements Consumer {
    public UserCouponErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.error("NetWorkManager", JsonUtils.newBuilder("=== 查询用户可用优惠券接口 ===").append(throwable.getMessage()).toString());
        ToastUtils.show("服务异常，请稍后再试");
    }
}

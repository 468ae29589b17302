/*
 * Rx error consumer that casts its input to Throwable and passes it to JsonUtils.logError with a
 * user-info label; it shows no toast.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

/**
 * Description: 用户信息查询接口
 */

public class UserInfoErrorHandler implements Consumer {
    public UserInfoErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.newBuilder("=== 用户信息(基本信息和财富信息)查询接口 ==="), "NetWorkManager");
    }
}

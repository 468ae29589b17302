/*
 * Rx error consumer that casts its input to Throwable and passes it to JsonUtils.logError with a
 * device-info label; it shows no toast.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class DeviceInfoErrorHandler implements Consumer {
    public DeviceInfoErrorHandler(ApiClient apiClient) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.newBuilder("=== 设备信息更新接口 ==="), "NetWorkManager");
    }
}

/*
 * Logs an error from the update/delete-work call under the "NetWorkManager" tag after casting it
 * to Throwable; the ApiClient is not kept.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

/**
 * 更新 / 删除 用户单条作品信息接口
 */
public class DelWorkErrorConsumer implements Consumer{

    public DelWorkErrorConsumer(ApiClient manager) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        JsonUtils.logError(e, JsonUtils.formatTitle("=== 更新 / 删除 用户单条作品信息接口 ==="), "NetWorkManager");
    }
}

/*
 * Logs an error from the v4 anchor list query under the "NetWorkManager" tag after casting it to
 * Throwable; the ApiClient is not kept.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

/**
 * 查询主播列表接口v4
 */
public class AnchorListErrorConsumer implements Consumer{
    public AnchorListErrorConsumer(ApiClient manager) {
    }
    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        JsonUtils.logError(e, JsonUtils.formatTitle("=== 查询主播列表接口v4 ==="), "NetWorkManager");
    }
}

/*
 * Logs an error from the v5 background-music query under the "NetWorkManager" tag after casting it
 * to Throwable; the ApiClient is not kept.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

/**
 * 查询背景音接口v5
 */
public class BgMusicErrorConsumer implements Consumer {
    public BgMusicErrorConsumer(ApiClient manager) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        JsonUtils.logError(e, JsonUtils.formatTitle("=== 查询背景音接口v5 ==="), "NetWorkManager");
    }
}

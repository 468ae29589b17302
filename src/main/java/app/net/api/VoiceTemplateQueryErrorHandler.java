/*
 * Logs a failed query for ringtone templates by category: accept casts its input to Throwable and
 * passes it to JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class VoiceTemplateQueryErrorHandler implements Consumer {
    public VoiceTemplateQueryErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
            JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 根据分类查询铃音模板接口 ==="), "NetWorkManager");
    }
}

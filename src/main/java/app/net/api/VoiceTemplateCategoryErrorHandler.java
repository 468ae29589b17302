/*
 * Logs a failed voice-template category list query: accept casts its input to Throwable and passes
 * it to JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class VoiceTemplateCategoryErrorHandler implements Consumer {
    public VoiceTemplateCategoryErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 查询语音模板分类列表接口 ==="), "NetWorkManager");
    }
}

/*
 * Turns a raw ResponseBody into a ResultV2<FeedbackResponse>. It reads the body text, passes it to
 * JsonUtils.logAndCheck with the key "rc", and parses it with Gson using the FeedbackResponseType
 * generic type.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Description: 意见反馈
 */

public class FeedbackConverter implements Function {
    public final Gson gson;

    public FeedbackConverter(ApiClient apiClient, Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        // Unlike the other converters here, the text is read directly, with no
        // ApiClient.decryptBody step.
        String body = responseBody.string();
        if(!JsonUtils.logAndCheck("====== 意见反馈接口 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            return new ResultV2();
        }
        return gson.fromJson(body, new FeedbackResponseType(this).getType());
    }
}

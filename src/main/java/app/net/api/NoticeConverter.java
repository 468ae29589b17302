/*
 * Turns a ResponseBody into a NoticeInfoResponse. The text from ApiClient.decryptBody is checked
 * by JsonUtils.isValidResponse and then parsed by Gson by class.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.NoticeInfoResponse;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class NoticeConverter implements Function {
    public final ApiClient apiClient;
    public final Gson gson;

    public NoticeConverter(ApiClient apiClient, Gson gson) {
        this.apiClient = apiClient;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        String requestBody = ApiClient.decryptBody(apiClient, response);
        if (!JsonUtils.isValidResponse("====== 获取公告信息接口 解码后的返回值：======", requestBody, "NetWorkManager", "rc")) {
            // A rejected body gives an empty NoticeInfoResponse so RxJava never receives null.
            return new NoticeInfoResponse();
        }
        // A plain class suffices here because NoticeInfoResponse is not generic, so no TypeToken
        // is needed.
        return this.gson.fromJson(requestBody, NoticeInfoResponse.class);
    }

}

/*
 * Maps a raw ResponseBody to a ResultV2. The text comes from ApiClient.decryptBody and is checked
 * by JsonUtils.isValidResponse before Gson parses it with AppBootupTypeToken.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class AppLaunchConverter implements Function {
    public final ApiClient apiClient;
    public final Gson gson;

    public AppLaunchConverter(ApiClient apiClient, Gson gson) {
        this.apiClient = apiClient;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        String requestBody = ApiClient.decryptBody(apiClient, response);
        // On failure an empty ResultV2 goes downstream instead of null, since RxJava 2 rejects
        // null results.
        if (!JsonUtils.isValidResponse("====== app启动接口 解码后的返回值：======", requestBody, "NetWorkManager", "rc")) {
            return new ResultV2<>();
        }
        return this.gson.fromJson(requestBody, new AppBootupTypeToken(this).getType());
    }

}

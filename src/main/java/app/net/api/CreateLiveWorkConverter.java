/*
 * Converts a ResponseBody into ResultV2<CrtLiveWorkResponse>. The body is read with
 * ApiClient.decryptBody and validated by JsonUtils.isValidResponse, then parsed by Gson through
 * CreateLiveWorkTypeToken.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class CreateLiveWorkConverter  implements Function {
    public final ApiClient apiClient;
    public final Gson gson;

    public CreateLiveWorkConverter(ApiClient apiClient, Gson gson) {
        this.apiClient = apiClient;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        String requestBody = ApiClient.decryptBody(apiClient, response);
        // When validation fails, an empty ResultV2 is emitted because an RxJava 2 Function cannot
        // return null.
        if (!JsonUtils.isValidResponse("====== 用户制作作品接口（真人配音） 解码后的返回值：======", requestBody, "NetWorkManager", "rc")) {
            return new ResultV2<>();
        }
        return this.gson.fromJson(requestBody, new CreateLiveWorkTypeToken(this).getType());
    }
}

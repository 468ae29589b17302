/*
 * Converts a ResponseBody into a ResultV2. ApiClient.decryptBody yields the text and
 * JsonUtils.isValidResponse vets it, then Gson parses it using
 * PayFailedCancelUploadResultTypeToken.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class PayFailedCancelUploadConverter implements Function {
    public final ApiClient apiClient;
    public final Gson gson;

    public PayFailedCancelUploadConverter(ApiClient apiClient, Gson gson) {
        this.apiClient = apiClient;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        String requestBody = ApiClient.decryptBody(apiClient, response);
        if (!JsonUtils.isValidResponse("====== 支付失败、取消上传接口 解码后的返回值：======", requestBody, "NetWorkManager", "rc")) {
            // A rejected body becomes an empty ResultV2 instead of null, which an RxJava 2
            // Function may not return.
            return new ResultV2<>();
        }
        return this.gson.fromJson(requestBody, new PayFailedCancelUploadResultTypeToken(this).getType());
    }
}

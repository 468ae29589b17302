/*
 * Turns an encrypted Banner-query ResponseBody into a QryBannerResponse in three steps:
 * ApiClient.decryptBody decodes it with the held ApiClient, JsonUtils.logResponse logs and checks
 * the text with the key "rc", and then the held Gson parses it.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryBannerResponse;

import okhttp3.ResponseBody;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

public class BannerMapper implements Function {
    public final ApiClient repository;
    public final Gson gson;

    public BannerMapper(ApiClient repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        //解析服务端返回的密文
        String result = ApiClient.decryptBody(repository, response);
        if (!JsonUtils.logResponse("====== Banner查询 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            // When the check fails, parsing is skipped and a newly built, empty QryBannerResponse
            // is emitted instead.
            return new QryBannerResponse();
        }
        return gson.fromJson(result, QryBannerResponse.class); //change response object into json pojo.
    }
}

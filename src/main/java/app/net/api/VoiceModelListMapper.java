/*
 * Turns an encrypted ResponseBody from the query for ringtone templates by category into a
 * QryModelListResponse: ApiClient.decryptBody decodes it with the held ApiClient,
 * JsonUtils.logResponse logs and checks it with the key "rc", and the held Gson parses it.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;

import okhttp3.ResponseBody;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

public class VoiceModelListMapper implements Function {
    public final ApiClient repository;
    public final Gson gson;

    public VoiceModelListMapper(ApiClient repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        //解析服务端返回的密文
        String result = ApiClient.decryptBody(repository, response);
        if (!JsonUtils.logResponse("====== 根据分类查询铃音模板接口 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            // When the check fails, an empty QryModelListResponse is returned without parsing.
            return new QryModelListResponse();
        }
        return gson.fromJson(result, QryModelListResponse.class); //change response object into json pojo.
    }
}

/*
 * Turns an encrypted ResponseBody from the voice-template category list query into a
 * QryModelMusicResponse: ApiClient.decryptBody decodes it with the held ApiClient,
 * JsonUtils.logResponse logs and checks it with the key "rc", and the held Gson parses it.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryModelMusicResponse;

import okhttp3.ResponseBody;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

public class VoiceModelMusicMapper implements Function {
    public final ApiClient repository;
    public final Gson gson;

    public VoiceModelMusicMapper(ApiClient repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        //解析服务端返回的密文
        String result = ApiClient.decryptBody(repository, response);
        if (!JsonUtils.logResponse("====== 查询语音模板分类列表接口 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            // When the check fails, an empty QryModelMusicResponse is returned without parsing.
            return new QryModelMusicResponse();
        }
        return gson.fromJson(result, QryModelMusicResponse.class); //change response object into json pojo.
    }
}

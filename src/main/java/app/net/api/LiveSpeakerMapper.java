/*
 * Turns an encrypted live-anchor list ResponseBody into a LiveSpeakerResponse in three steps:
 * ApiClient.decryptBody decodes it with the held ApiClient, JsonUtils.logResponse logs and checks
 * the text with the key "rc", and then the held Gson parses it.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import okhttp3.ResponseBody;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

public class LiveSpeakerMapper implements Function {
    public final ApiClient repository;
    public final com.google.gson.Gson gson;

    public LiveSpeakerMapper(ApiClient repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        //解析服务端返回的密文
        String result = ApiClient.decryptBody(repository, response);
        if (!JsonUtils.logResponse("====== 查询真人主播列表接口 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            // When the check fails, an empty LiveSpeakerResponse is returned without parsing.
            return new LiveSpeakerResponse();
        }
        return gson.fromJson(result, LiveSpeakerResponse.class); //change response object into json pojo.
    }
}

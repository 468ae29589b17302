/*
 * Decrypts the voice-change-type query response and parses it into AudioChangeParamResponse,
 * passing that non-generic class straight to Gson. A body for which JsonUtils.logResponse returns
 * false yields an empty AudioChangeParamResponse instead.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.AudioChangeParamResponse;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class VoiceChangeParamParser implements Function<ResponseBody, AudioChangeParamResponse> {

    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public VoiceChangeParamParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public AudioChangeParamResponse apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        if(!JsonUtils.logResponse("====== 查询音频变声类型接口 解码后的返回值：======",json,"NetWorkManager","rc")) return new AudioChangeParamResponse();//结果校验失败直接返回空
        return gson.fromJson(json, AudioChangeParamResponse.class);
    }
}

/*
 * Turns the encrypted voice-change response body into a ChangeSoundResponse. It decrypts through
 * ApiClient.decryptBody, checks and logs the text with JsonUtils.logResponse, and returns a blank
 * object when that returns false.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ChangeSoundResponse;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class VoiceChangeParser implements Function<ResponseBody, ChangeSoundResponse> {

    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public VoiceChangeParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public ChangeSoundResponse apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        if(!JsonUtils.logResponse("====== 音频变声接口 解码后的返回值：======",json,"NetWorkManager","rc")) return new ChangeSoundResponse();//结果校验失败直接返回空
        return gson.fromJson(json, ChangeSoundResponse.class);
    }
}

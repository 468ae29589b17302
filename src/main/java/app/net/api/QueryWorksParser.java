/*
 * An RxJava Function that turns the encrypted work-list response body into a raw ResultV2. It
 * decrypts with ApiClient.decryptBody and parses with the Type from WorkListResultType.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class QueryWorksParser implements Function<ResponseBody, ResultV2> {
    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public QueryWorksParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public ResultV2 apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        // If the logResponse check fails, an empty ResultV2 is returned and never null.
        if(!JsonUtils.logResponse("====== 查询用户作品列表接口 （tts合成作品） 解码后的返回值：======",json,"NetWorkManager","rc")) return new ResultV2<>();//结果校验失败直接返回空
        return gson.fromJson(json, new WorkListResultType(this).getType());
    }
}

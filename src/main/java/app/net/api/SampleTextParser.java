/*
 * Decrypts the sample-text query response and has Gson parse it into QrySampleTextResponse, a
 * non-generic class passed directly. If JsonUtils.logResponse returns false, an empty instance is
 * returned instead.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QrySampleTextResponse;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class SampleTextParser implements Function<ResponseBody, QrySampleTextResponse> {
    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public SampleTextParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public QrySampleTextResponse apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        if(!JsonUtils.logResponse("====== 查询文本范例接口 解码后的返回值：======",json,"NetWorkManager","rc"))
            return new QrySampleTextResponse();//结果校验失败直接返回空
        else
            return gson.fromJson(json,QrySampleTextResponse.class);
    }
}

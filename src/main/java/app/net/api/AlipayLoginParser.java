/*
 * Turns an encrypted Alipay-login response body into a ResultV2. ApiClient.decryptBody produces
 * the JSON text, JsonUtils.logResponse logs and checks it, and Gson parses it using the Type taken
 * from WechatLoginBindType.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class AlipayLoginParser implements Function<ResponseBody, ResultV2> {

    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public AlipayLoginParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public ResultV2 apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder, responseBody);
        // When logResponse returns false, no Gson parse is attempted and the caller gets an empty
        // ResultV2 instead of null.
        if(!JsonUtils.logResponse("====== 支付宝登录接口 解码后的返回值：======",json,"NetWorkManager","rc")) return new ResultV2<>();//结果校验失败直接返回空
        return gson.fromJson(json, new WechatLoginBindType(this).getType());
    }
}

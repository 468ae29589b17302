/*
 * Decrypts the anchor-list response and parses it into ResultV2<QryTtsZhuboResponse>.
 * ZhuboListTypeToken supplies the full generic type so the payload is built as
 * QryTtsZhuboResponse; a failed JsonUtils.logResponse check yields an empty ResultV2.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class ZhuboListParser implements Function<ResponseBody, ResultV2<QryTtsZhuboResponse>> {
    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public ZhuboListParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public ResultV2<QryTtsZhuboResponse> apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        if(!JsonUtils.logResponse("====== 查询主播列表接口v5 解码后的返回值：======",json,"NetWorkManager","rc")) return new ResultV2<>();//结果校验失败直接返回空
        return gson.fromJson(json, new ZhuboListTypeToken(this).getType());
    }
}

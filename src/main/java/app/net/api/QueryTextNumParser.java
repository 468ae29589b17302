/*
 * Decrypts the text-count query response and parses it into QryTextNumResponse. When
 * JsonUtils.logResponse returns false, a freshly constructed QryTextNumResponse is returned
 * instead.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryTextNumResponse;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class QueryTextNumParser implements Function<ResponseBody, QryTextNumResponse> {
    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public QueryTextNumParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public QryTextNumResponse apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        if(!JsonUtils.logResponse("====== 查询用户字符数接口 解码后的返回值：======",json,"NetWorkManager","rc"))
            return new QryTextNumResponse();//结果校验失败直接返回空
        else
            return gson.fromJson(json,QryTextNumResponse.class);
    }
}

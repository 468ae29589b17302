/*
 * Decrypts the order-query response and parses it into a typed ResultV2<BaseQueryOrderResponse2>
 * for an RxJava map step. A body that fails JsonUtils.logResponse becomes an empty ResultV2 rather
 * than a parse result.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.BaseQueryOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class QueryOrderParser implements Function<ResponseBody, ResultV2<BaseQueryOrderResponse2>> {

    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public QueryOrderParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public ResultV2<BaseQueryOrderResponse2> apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder, responseBody);
        if(!JsonUtils.logResponse("====== 查询用户订单信息接口 解码后的返回值：======",json,"NetWorkManager","rc")) return new ResultV2<>();//结果校验失败直接返回空
        // QueryOrderTypeToken keeps the BaseQueryOrderResponse2 type argument, so Gson builds that
        // class for the payload instead of generic maps.
        return gson.fromJson(json, new QueryOrderTypeToken(this).getType());
    }
}

/*
 * Decrypts the single-work-detail response and parses it into ResultV2<SignWorkResponse>, using
 * WorkDetailTypeToken so Gson keeps the SignWorkResponse type argument. When JsonUtils.logResponse
 * returns false, an empty ResultV2 is returned instead.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class WorkDetailParser implements Function<ResponseBody, ResultV2<SignWorkResponse>> {
    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public WorkDetailParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }
    @Override
    public ResultV2<SignWorkResponse> apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder,responseBody);
        if(!JsonUtils.logResponse("====== 查询用户单条作品详细信息接口 解码后的返回值：======",json,"NetWorkManager","rc")) return new ResultV2<>();//结果校验失败直接返回空
        return gson.fromJson(json, new WorkDetailTypeToken(this).getType());
    }
}

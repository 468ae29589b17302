/*
 * Maps a device-info-update response body to a ResultV2 inside an RxJava chain. The body is
 * decrypted by ApiClient.decryptBody, logged and checked by JsonUtils.logResponse, and then parsed
 * by Gson.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class DeviceInfoUpdateParser implements Function<ResponseBody, ResultV2> {

    public final Gson gson;//解析的类
    public final ApiClient decoder;

    public DeviceInfoUpdateParser(ApiClient decoder, Gson gson){
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public ResultV2 apply(ResponseBody responseBody) throws Exception {
        String json = ApiClient.decryptBody(decoder, responseBody);
        if(!JsonUtils.logResponse("====== 设备信息更新接口 解码后的返回值：======",json,"NetWorkManager","rc")) return new ResultV2<>();//结果校验失败直接返回空
        // The target Type comes from DeviceInfoResponseType.getType(), and a new token is built on
        // every call; a failed check above returns an empty ResultV2 first.
        return gson.fromJson(json, new DeviceInfoResponseType(this).getType());
    }
}

/*
 * Converts a raw ResponseBody into a ResultV2 whose payload is a LoginWechatResponse. It decrypts
 * the body with ApiClient.decryptBody, checks it via JsonUtils.logAndCheck on the key "rc", and
 * parses it with UserInfoResponseType.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Description: 用户信息查询接口
 */

public class UserInfoConverter implements Function {

    public final ApiClient decoder;
    public final Gson gson;

    public UserInfoConverter(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        String body = ApiClient.decryptBody(decoder, responseBody);
        if (!JsonUtils.logAndCheck("====== 用户信息(基本信息和财富信息)查询接口 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            // A failed check returns an empty ResultV2 instead of throwing.
            return new ResultV2();
        }
        return gson.fromJson(body, new UserInfoResponseType(this).getType());
    }
}

/*
 * Converts a raw ResponseBody into a ResultV2. It decrypts the body through ApiClient.decryptBody,
 * checks it with JsonUtils.logAndCheck on the key "rc", and parses it with the type given by
 * UpdateUserInfoTypeToken.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class UserInfoUpdateConverter implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public UserInfoUpdateConverter(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        String body = ApiClient.decryptBody(decoder, responseBody);
        if (!JsonUtils.logAndCheck("====== 用户信息更新接口 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            // A failed check returns an empty ResultV2 rather than an error.
            return new ResultV2();
        }
        return gson.fromJson(body, new UpdateUserInfoTypeToken(this).getType());
    }
}

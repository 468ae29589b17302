/*
 * Converts a raw ResponseBody into a ResultV2<LoginWechatResponse>. It decrypts the body with
 * ApiClient.decryptBody, checks it through JsonUtils.logAndCheck on the key "rc", and parses it
 * via WechatLoginResponseType.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class WechatLoginConverter2 implements Function {

    public final ApiClient decoder;
    public final Gson gson;

    public WechatLoginConverter2(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        String body = ApiClient.decryptBody(decoder, responseBody);
        if (!JsonUtils.logAndCheck("====== 用户登录/绑定接口 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            // A failed check returns an empty ResultV2 instead of throwing.
            return new ResultV2();
        }
        return gson.fromJson(body, new WechatLoginResponseType(this).getType());
    }
}

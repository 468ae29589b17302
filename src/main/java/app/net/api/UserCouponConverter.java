/*
 * Converts a raw ResponseBody into a QryCouponResponse. It decrypts the body through
 * ApiClient.decryptBody, checks it with JsonUtils.logAndCheck on the key "rc", then lets Gson
 * parse it.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class UserCouponConverter implements Function {

    public final ApiClient decoder;
    public final Gson gson;

    public UserCouponConverter(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        String body = ApiClient.decryptBody(decoder, responseBody);
        if(!JsonUtils.logAndCheck("====== 查询用户可用优惠券接口 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            // A failed check yields an empty QryCouponResponse rather than an error.
            return new QryCouponResponse();
        }
        return gson.fromJson(body, QryCouponResponse.class);
    }
}

/*
 * Converts a raw ResponseBody into a QryCouponResponse. ApiClient.decryptBody decodes the body
 * with this decoder, JsonUtils.logAndCheck logs it and checks it against the key "rc", and Gson
 * then parses the text.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryCouponResponse;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Description: 查询可领取优惠券
 */

public class CouponQueryConverter implements Function {

    public final ApiClient decoder;
    public final Gson gson;

    public CouponQueryConverter(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        String body = ApiClient.decryptBody(decoder, responseBody);
        if(!JsonUtils.logAndCheck("====== 查询可领取优惠券接口 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            // A failed check returns an empty response object instead of throwing into the stream.
            return new QryCouponResponse();
        }
        return gson.fromJson(body, QryCouponResponse.class);
    }
}

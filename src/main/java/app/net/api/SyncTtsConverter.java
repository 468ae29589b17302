/*
 * Converts a raw ResponseBody into a ResultV2<SyncTtsResponse>. It decrypts the body through
 * ApiClient.decryptBody, checks it with JsonUtils.logAndCheck on the key "rc", and parses it with
 * Gson via SyncTtsResponseType.
 */
package app.net.api;

import app.common.JsonUtils;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class SyncTtsConverter implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public SyncTtsConverter(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody responseBody = (ResponseBody) o;
        String body = ApiClient.decryptBody(decoder, responseBody);
        if(!JsonUtils.logAndCheck("====== tts合成接口 (新接口) 解码后的返回值：======", body, "NetWorkManager", "rc")) {
            // When the check fails, an empty ResultV2 is returned rather than an error.
            return new ResultV2();
        }
        return gson.fromJson(body, new SyncTtsResponseType(this).getType());
    }
}

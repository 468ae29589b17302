/*
 * Turns an encrypted background-music response body into a QryBgMusicResponse: the body is
 * decrypted through ApiClient, checked by JsonUtils on "rc", and only then parsed with Gson.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class BgMusicMapper implements Function {
    public final ApiClient manager;
    public final Gson gson;

    public BgMusicMapper(ApiClient manager, Gson gson) {
        this.manager = manager;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody body = (ResponseBody) o;
        String result = ApiClient.decryptBody(manager, body);//解密
        // When the check fails, an empty QryBgMusicResponse is returned instead of an error, so
        // downstream code sees a blank object.
        if (!JsonUtils.checkResponse("====== 查询背景音接口v5 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            return new QryBgMusicResponse();
        }
        QryBgMusicResponse qryBgMusicResponse = gson.fromJson(result, QryBgMusicResponse.class);
        return qryBgMusicResponse;
    }
}

/*
 * Decrypts the update/delete-work response body through ApiClient, checks it with JsonUtils on
 * "rc", and parses it into ResultV2<DelWorkResponse>.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.DelWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class DelWorkMapper implements Function {
    public final ApiClient manager;
    public final Gson gson;

    public DelWorkMapper(ApiClient manager, Gson gson) {
        this.manager = manager;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody body = (ResponseBody) o;
        String result = ApiClient.decryptBody(manager, body);//解密
        // A failed check returns an empty ResultV2 instead of an error.
        if (!JsonUtils.checkResponse("====== 更新 / 删除 用户单条作品信息接口 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            return new ResultV2<DelWorkResponse>();
        }
        // The TypeToken subclass carries the full generic type, which a class literal cannot
        // carry, so Gson fills the nested DelWorkResponse.
        ResultV2<DelWorkResponse> sr = gson.fromJson(result, new DelWorkTypeToken(this).getType());
        return sr;
    }
}

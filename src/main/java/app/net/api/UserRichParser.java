/*
 * RxJava mapping step from a raw ResponseBody to ResultV2<LoginWechatResponse.UserrichBean>:
 * ApiClient.decryptBody yields the JSON text, and JsonUtils.logAndVerify logs it with the "rc"
 * argument. Gson parses the text only when that call returns true.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import app.common.JsonUtils;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class UserRichParser implements Function {

    public final Gson gson;
    public final ApiClient client;

    public UserRichParser(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        String json = ApiClient.decryptBody(this.client, body);
        // On a false result a new empty ResultV2 is returned, since RxJava 2 rejects null from a
        // mapper.
        return !JsonUtils.logAndVerify("====== 用户财富（金币、特权等）信息查询 解码后的返回值：======", json, "NetWorkManager", "rc") ? new ResultV2() : (ResultV2) gson.fromJson(json, new UserRichResultType(this).getType());
    }
}

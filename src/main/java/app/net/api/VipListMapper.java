/*
 * RxJava mapping step from a raw ResponseBody to QryUserJbVipListResponse: ApiClient.decryptBody
 * yields the JSON text, and JsonUtils.logAndVerify logs it with the "rc" argument. Gson parses the
 * text only when that call returns true.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.QryUserJbVipListResponse;
import app.common.JsonUtils;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class VipListMapper implements Function {

    public final Gson gson;
    public final ApiClient client;

    public VipListMapper(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        String json = ApiClient.decryptBody(this.client, body);
        // Parsed straight into the response class with no ResultV2 wrapper; a false check yields a
        // new empty instance rather than null.
        return !JsonUtils.logAndVerify("====== 查询（用户）开通vip价格接口 解码后的返回值：======", json, "NetWorkManager", "rc") ? new QryUserJbVipListResponse() : (QryUserJbVipListResponse) gson.fromJson(json, QryUserJbVipListResponse.class);
    }
}

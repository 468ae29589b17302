/*
 * Decrypts the customer-service reply body through ApiClient, checks it with JsonUtils on "rc",
 * and parses it into ResultV2<List<ServiceMessageBean>> using ServiceMessageTypeToken for the
 * generic type.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

/** 查询智能客服回复 */
public class ServiceReplyMapper implements Function{
    public final ApiClient manager;
    public final Gson gson;

    public ServiceReplyMapper(ApiClient manager, Gson gson) {
        this.manager = manager;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody body = (ResponseBody) o;
        String result = ApiClient.decryptBody(manager, body);//解密
        // A failed check yields an empty ResultV2 instead of an error, so subscribers must cope
        // with missing data.
        if (!JsonUtils.checkResponse("====== 查询智能客服回复解码后的返回值：======", result, "NetWorkManager",
                "rc"))
            return new ResultV2<List<ServiceMessageBean>>();
        ResultV2<List<ServiceMessageBean>> sr = gson.fromJson(result, new ServiceMessageTypeToken(this).getType());
        return sr;
    }
}

/*
 * Turns an encrypted invoice-application ResponseBody into a ResultV2: ApiClient.decryptBody
 * decodes it with the held ApiClient, JsonUtils.logResponse logs and checks it with the key "rc",
 * and the held Gson parses it with the InvoiceApplyTypeToken type.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import okhttp3.ResponseBody;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

public class InvoiceApplyMapper implements Function {
    public final ApiClient repository;
    public final Gson gson;

    public InvoiceApplyMapper(ApiClient repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        //解析服务端返回的密文
        String result = ApiClient.decryptBody(repository, response);
        if (!JsonUtils.logResponse("====== 申请开发票 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            // When the check fails, an empty ResultV2 is returned without parsing.
            return new ResultV2<>();
        }
        return gson.fromJson(result, new InvoiceApplyTypeToken(this).getType()); //change response object into json pojo.
    }
}

/*
 * Turns an encrypted invoice-list ResponseBody into a CashRecordResponse2 in three steps:
 * ApiClient.decryptBody decodes it with the held ApiClient, JsonUtils.logResponse logs and checks
 * the text with the key "rc", and then the held Gson parses it.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

import okhttp3.ResponseBody;

import app.common.JsonUtils;

import io.reactivex.functions.Function;

public class CashRecordMapper implements Function {
    public final ApiClient repository;
    public final Gson gson;

    public CashRecordMapper(ApiClient repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ResponseBody response = (ResponseBody) o;
        //解析服务端返回的密文
        String result = ApiClient.decryptBody(repository, response);
        if (!JsonUtils.logResponse("====== 获取开发票列表 解码后的返回值：======", result, "NetWorkManager", "rc")) {
            // When the check fails, an empty CashRecordResponse2 is returned without parsing.
            return new CashRecordResponse2();
        }
        return gson.fromJson(result, new CashRecordTypeToken(this).getType()); //change response object into json pojo.
    }
}

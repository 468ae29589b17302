/*
 * RxJava mapping step from a raw ResponseBody to ResultV2<Object>: ApiClient.decryptBody yields
 * the JSON text, and JsonUtils.logAndVerify logs it with the "rc" argument. Gson parses the text
 * when that call returns true.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import app.common.JsonUtils;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class SessionCheckParser implements Function {
  public final Gson gson;
  
  public final ApiClient client;
  
  public SessionCheckParser(ApiClient client, Gson gson) {
    this.client = client;
    this.gson = gson;
  }
  
  public Object apply(Object value) throws Exception {
    ResponseBody responseBody = (ResponseBody)value;
    String str = ApiClient.decryptBody(this.client, responseBody);
    // A false result yields a new empty ResultV2 rather than null, since RxJava 2 rejects null
    // from a mapper.
    return JsonUtils.logAndVerify("====== 小米检查session接口 解码后的返回值：======", str, "NetWorkManager", "rc") ? this.gson.fromJson(str, (new GenericResultType(this)).getType()) : new ResultV2();
  }
}

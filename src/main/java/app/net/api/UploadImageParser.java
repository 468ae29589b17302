/*
 * RxJava mapping step from an upload response body to ResultV2<String>, parsed by a fresh Gson
 * when JsonUtils.logAndVerify returns true for the text; otherwise an empty ResultV2.
 */
package app.net.api;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import app.common.JsonUtils;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class UploadImageParser implements Function {

    public UploadImageParser(ApiClient client) {
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // Read as plain text with no ApiClient.decryptBody step; string() consumes the body, so it
        // can be read only once.
        String json = body.string();
        return !JsonUtils.logAndVerify("====== 上传图片 解码后的返回值：======", json, "NetWorkManager", "rc") ? new ResultV2() : (ResultV2) (new Gson()).fromJson(json, new StringResultType(this).getType());
    }
}

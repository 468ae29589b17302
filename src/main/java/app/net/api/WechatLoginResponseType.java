/*
 * Gson TypeToken subclass whose getType() yields the full ResultV2<LoginWechatResponse> type, so
 * Gson can fill the generic payload.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class WechatLoginResponseType extends TypeToken<ResultV2<LoginWechatResponse>> {

    public WechatLoginResponseType(WechatLoginConverter2 converter) {
    }
}

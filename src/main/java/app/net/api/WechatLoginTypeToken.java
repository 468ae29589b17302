/*
 * Named TypeToken whose getType() returns ResultV2<LoginWechatResponse>, preserving the generic
 * payload for Gson.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class WechatLoginTypeToken extends TypeToken<ResultV2<LoginWechatResponse>> {
    public WechatLoginTypeToken(WechatLoginConverter wechatLoginConverter) {
    }
}

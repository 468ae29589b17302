/*
 * Gson TypeToken subclass whose getType() yields ResultV2<LoginWechatResponse>, so the generic
 * payload parses correctly.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class WechatLoginBindType extends TypeToken<ResultV2<LoginWechatResponse>> {

    public WechatLoginBindType(AlipayLoginParser converter) {
    }
}

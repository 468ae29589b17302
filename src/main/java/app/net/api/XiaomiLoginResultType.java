/*
 * TypeToken subclass whose getType() yields ResultV2<LoginWechatResponse>, keeping the generic
 * argument for XiaomiLoginParser's Gson call.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class XiaomiLoginResultType extends TypeToken<ResultV2<LoginWechatResponse>> {
    public XiaomiLoginResultType(XiaomiLoginParser parser) {
    }
}

/*
 * TypeToken subclass whose getType() yields ResultV2<LoginWechatResponse.UserrichBean>, keeping
 * the nested generic argument for UserRichParser's Gson call.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class UserRichResultType extends TypeToken<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichResultType(UserRichParser parser) {
    }
}

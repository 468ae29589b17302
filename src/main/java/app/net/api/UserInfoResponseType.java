/*
 * Gson TypeToken subclass whose getType() yields ResultV2<LoginWechatResponse>, the shape the
 * user-info converter parses into.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class UserInfoResponseType extends TypeToken<ResultV2<LoginWechatResponse>> {

    public UserInfoResponseType(UserInfoConverter converter) {
    }
}

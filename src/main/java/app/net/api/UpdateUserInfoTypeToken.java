/*
 * Named TypeToken whose getType() returns ResultV2<UpdateUserInfoResponse>, keeping the generic
 * argument Gson needs.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.UpdateUserInfoResponse;

public class UpdateUserInfoTypeToken extends TypeToken<ResultV2<UpdateUserInfoResponse>> {
    public UpdateUserInfoTypeToken(UserInfoUpdateConverter userInfoUpdateConverter) {
    }
}

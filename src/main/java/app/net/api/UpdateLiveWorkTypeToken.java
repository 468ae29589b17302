/*
 * Gson TypeToken that captures ResultV2<UptLiveWorkResponse>; the UpdateUserWorkConverter
 * constructor argument is ignored, so only getType() matters.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.UptLiveWorkResponse;

public class UpdateLiveWorkTypeToken extends TypeToken<ResultV2<UptLiveWorkResponse>> {
    public UpdateLiveWorkTypeToken(UpdateUserWorkConverter repository) {
    }
}

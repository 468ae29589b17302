/*
 * Named TypeToken whose getType() yields ResultV2<CrtLiveWorkResponse>, so Gson keeps the generic
 * argument that erasure drops.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.CrtLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class CreateLiveWorkTypeToken extends TypeToken<ResultV2<CrtLiveWorkResponse>> {
    public CreateLiveWorkTypeToken(CreateLiveWorkConverter createLiveWorkConverter) {
    }
}

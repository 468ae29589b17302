/*
 * Gson TypeToken that captures ResultV2<QryLiveWorkListResponse>, built by UserWorksMapper; its
 * constructor argument is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class LiveWorkListTypeToken extends TypeToken<ResultV2<QryLiveWorkListResponse>> {
    public LiveWorkListTypeToken(UserWorksMapper userWorksMapper) {
    }
}

/*
 * TypeToken subclass whose getType() returns ResultV2<QryLiveWorkResponse> for Gson
 * deserialization.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class QueryUserWorkTypeToken extends TypeToken<ResultV2<QryLiveWorkResponse>> {
    public QueryUserWorkTypeToken(QueryUserWorkConverter converter) {
    }
}

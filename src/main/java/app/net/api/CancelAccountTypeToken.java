/*
 * Named TypeToken whose getType() gives ResultV2<FeedbackResponse>, keeping the generic payload
 * type for Gson.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.FeedbackResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class CancelAccountTypeToken extends TypeToken<ResultV2<FeedbackResponse>> {
    public CancelAccountTypeToken(CancelAccountConverter cancelAccountConverter) {
    }
}

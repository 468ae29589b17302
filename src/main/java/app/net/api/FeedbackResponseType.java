/*
 * Gson TypeToken subclass whose getType() yields the full ResultV2<FeedbackResponse> type, so the
 * generic payload parses correctly.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.FeedbackResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class FeedbackResponseType extends TypeToken<ResultV2<FeedbackResponse>> {

    public FeedbackResponseType(FeedbackConverter converter) {
    }
}

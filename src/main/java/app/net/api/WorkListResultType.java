/*
 * TypeToken subclass whose getType() yields ResultV2<WorkListResponse>; its constructor takes a
 * QueryWorksParser.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;

public class WorkListResultType extends TypeToken<ResultV2<WorkListResponse>> {
    public WorkListResultType(QueryWorksParser parser) {
    }
}

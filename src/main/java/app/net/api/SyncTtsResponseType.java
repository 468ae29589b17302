/*
 * Gson TypeToken subclass whose getType() yields the full ResultV2<SyncTtsResponse> type, so the
 * generic payload parses correctly.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SyncTtsResponse;

public class SyncTtsResponseType extends TypeToken<ResultV2<SyncTtsResponse>> {

    public SyncTtsResponseType(SyncTtsConverter converter) {
    }
}

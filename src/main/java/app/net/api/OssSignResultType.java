/*
 * TypeToken subclass whose getType() yields ResultV2<OssSignResponse>, keeping the generic
 * argument for Gson deserialization.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.OssSignResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class OssSignResultType extends TypeToken<ResultV2<OssSignResponse>> {
    public OssSignResultType(ApiClient client) {
    }
}

/*
 * TypeToken subclass whose getType() yields ResultV2<UpdateInfoResponse>, so Gson sees the payload
 * type.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.UpdateInfoResponse;

public class VersionUpdateTypeToken extends TypeToken<ResultV2<UpdateInfoResponse>> {

    public VersionUpdateTypeToken(VersionUpdateConverter versionUpdateConverter) {

    }
}

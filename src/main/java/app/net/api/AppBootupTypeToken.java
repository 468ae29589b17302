/*
 * Gson TypeToken that captures ResultV2<AppBootupResponse2>; the AppLaunchConverter constructor
 * argument is ignored, so only getType() matters.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class AppBootupTypeToken extends TypeToken<ResultV2<AppBootupResponse2>> {
    public AppBootupTypeToken(AppLaunchConverter repository) {
    }
}

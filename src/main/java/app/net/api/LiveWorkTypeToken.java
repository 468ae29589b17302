/*
 * Gson TypeToken for the raw ResultV2; the ApiClient argument is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class LiveWorkTypeToken extends TypeToken<ResultV2> {
    public LiveWorkTypeToken(ApiClient repository) {
    }
}

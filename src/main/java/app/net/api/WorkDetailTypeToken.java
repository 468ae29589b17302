/*
 * A TypeToken subclass that captures ResultV2<SignWorkResponse> for Gson; the parser argument is
 * ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;

public class WorkDetailTypeToken extends TypeToken<ResultV2<SignWorkResponse>> {
    public WorkDetailTypeToken(WorkDetailParser parser){}
}

/*
 * A TypeToken subclass that captures ResultV2<QryTtsZhuboResponse> for Gson; the parser argument
 * is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class ZhuboListTypeToken extends TypeToken<ResultV2<QryTtsZhuboResponse>> {
    public ZhuboListTypeToken(ZhuboListParser parser){}
}

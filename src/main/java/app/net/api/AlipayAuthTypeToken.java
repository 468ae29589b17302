/*
 * Gson TypeToken that captures ResultV2<AlipayAuthinfoResponse>; the AlipayAuthInfoConverter
 * constructor argument is ignored, so only its getType() matters.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.AlipayAuthinfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class AlipayAuthTypeToken extends TypeToken<ResultV2<AlipayAuthinfoResponse>> {
    public AlipayAuthTypeToken(AlipayAuthInfoConverter repository) {
    }
}

/*
 * Named TypeToken whose getType() gives ResultV2<SampleMusicV3Response>, preserving the generic
 * payload for Gson.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;

public class SampleMusicTypeToken extends TypeToken<ResultV2<SampleMusicV3Response>> {
    public SampleMusicTypeToken(SampleMusicConverter sampleMusicConverter) {
    }
}

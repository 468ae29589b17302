package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

/**
 * Captures ResultV2<Object> for Gson despite erasure; the converter argument is unused.
 */
public class PayFailedCancelUploadResultTypeToken extends TypeToken<ResultV2<Object>> {
    public PayFailedCancelUploadResultTypeToken(PayFailedCancelUploadConverter converter) {
    }
}

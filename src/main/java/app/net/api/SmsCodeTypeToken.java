/*
 * TypeToken subclass whose getType() yields ResultV2<SmsCodeResponse> so Gson knows the payload
 * class.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SmsCodeResponse;

public class SmsCodeTypeToken extends TypeToken<ResultV2<SmsCodeResponse>> {
    public SmsCodeTypeToken(SmsCodeConverter smsCodeConverter) {
    }
}

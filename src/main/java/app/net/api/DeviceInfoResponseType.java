/*
 * Gson TypeToken subclass whose getType() yields the full ResultV2<DeviceInfoResponse> type, so
 * the generic payload parses correctly.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.DeviceInfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class DeviceInfoResponseType extends TypeToken<ResultV2<DeviceInfoResponse>> {

    public DeviceInfoResponseType(DeviceInfoUpdateParser converter) {
    }
}

/*
 * Stores the device id returned by the device-info request. The result needs rc 0 and a non-null
 * model. The did is then written to the "did" preference only when it is non-empty, so an empty
 * reply keeps any earlier value; LoginHandler writes the same key.
 */
package app.main.handlers;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.DeviceInfoResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import common.util.PrefUtils;
import io.reactivex.functions.Consumer;

/**
 * 设备信息处理器
 */
public class DeviceInfoHandler implements Consumer {
    public DeviceInfoHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        int rc = resultV2.getRc();
        DeviceInfoResponse response = (DeviceInfoResponse) resultV2.getModel();
        if (rc == 0 && response != null) {
            String did = response.getDid();
            if (!TextUtils.isEmpty(did)) {
                PrefUtils.putString(BaseApplication.appContext, "did", did);
            }
        }
    }
}

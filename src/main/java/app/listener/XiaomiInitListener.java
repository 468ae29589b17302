package app.listener;

import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.util.LogUtils;

/**
 * Logs the outcome of an SDK's init callback; only the code is checked, the message is ignored,
 * and the logged line is the only effect.
 */
public class XiaomiInitListener implements OnInitProcessListener {
    public XiaomiInitListener(BaseApplication application) {

    }

    @Override
    public void finishInitProcess(int code, String message) {
        // -2001 is treated as a successful init
        if (code != -2001) {
            // Every code except -2001 takes this branch.
            LogUtils.info("BaseApplication", "-----Init xiaoMi failed：-----");
        } else {
            LogUtils.info("BaseApplication", "-----init xiaoMi success-----");
        }
    }
}

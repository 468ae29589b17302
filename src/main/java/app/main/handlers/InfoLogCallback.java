/*
 * Sign callback that only logs the returned id under the "MainActivity" tag; it changes no state.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;

import app.util.LogUtils;
import app.main.handlers.util.SignCallbackProvider;

/**
 * 信息日志回调
 */
public class InfoLogCallback implements SignCallbackProvider.SignCallback {
    public InfoLogCallback(MainActivity activity) {
    }

    @Override
    public void onResult(String id) {
        LogUtils.log("MainActivity", "返回的id值：" + id);
    }
}

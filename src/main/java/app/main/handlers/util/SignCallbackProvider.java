/*
 * Bridges the identifier SDK's listener to a one-method callback. When a supplier arrives, its
 * OAID is saved to preferences first and then passed to the callback.
 */
package app.main.handlers.util;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;

/**
 * 移动安全联盟 SDK 取到 OAID 后保存到 OAID，设备上报时读取
 */
public class SignCallbackProvider implements IIdentifierListener {

    public interface SignCallback {
        void onResult(String id);
    }

    public final SignCallback callback;

    public SignCallbackProvider(SignCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // With a null supplier, neither the preference nor the callback is touched.
        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        PrefUtils.putString(BaseApplication.appContext, "OAID", oaid);
        callback.onResult(oaid);
    }
}

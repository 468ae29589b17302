/*
 * Wraps the MiCommplatform SDK for two flows. Login stores the returned account uid and session id
 * in preferences. Payment sends the backend order number to the SDK cashier and maps its result
 * code onto the caller's success, cancel or failure callback. isXiaomi lets callers decide whether
 * to use these flows at all.
 */
package app.util;

import android.app.Activity;
import android.os.Build;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.yz.studio.mfpyzs.base.BaseApplication;

import app.pay.PayCallback;

import common.util.PrefUtils;

/**
 * 小米游戏中心 SDK 的登录和支付，只在小米手机上使用
 */
public class XiaomiUtils {

    /** 支付结果回调，与微信、支付宝支付的结果接口一致 */
    public interface PayDialogCallback extends PayCallback {
    }

    public final Activity activity;

    public XiaomiUtils(Activity activity) {
        this.activity = activity;
    }

    public static boolean isXiaomi() {
        // Compares the device manufacturer case-insensitively.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** 小米账号登录，成功（-3007，与 LoginActivity 相同）后保存 miUid 和 miSessionId */
    public void login() {
        MiCommplatform.getInstance().miLogin(activity, (code, miAccountInfo) -> {
            // Any other code, or a null account, leaves the saved values untouched; the code is
            // logged either way.
            if (code == -3007 && miAccountInfo != null) {
                PrefUtils.putString(BaseApplication.appContext, "miUid", miAccountInfo.getUid());
                PrefUtils.putString(BaseApplication.appContext, "miSessionId", miAccountInfo.getSessionId());
            }
            LogUtils.log("XiaomiUtils", "小米登录结果：" + code);
        }, 0, "mi_sdk", null);
    }

    /**
     * 小米支付。payWay 1 为支付宝、2 为微信（与 PayUtils.startPay 相反），小米收银台自行选择支付方式；
     * info 为金额或商品名，orderNo 为后台订单号
     */
    public void pay(int payWay, String info, String orderNo, PayDialogCallback callback) {
        MiBuyInfo buyInfo = new MiBuyInfo();
        // Only the order number is set on the purchase info; payWay and info reach the log but not
        // the SDK.
        buyInfo.setCpOrderId(orderNo);
        MiCommplatform.getInstance().miUniPay(activity, buyInfo, code -> {
            LogUtils.log("XiaomiUtils", "小米支付结果：" + code + "，支付方式：" + payWay + "，" + info);
            // 0 成功，-18004 用户取消，其余为失败
            if (code == 0) {
                // Each code reaches exactly one of the three callback methods.
                callback.onSuccess();
            } else if (code == -18004) {
                callback.onCancel();
            } else {
                callback.onFailure();
            }
        });
    }
}

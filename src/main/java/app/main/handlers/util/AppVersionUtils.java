/*
 * Reads the app's version name and stored channel, and saves two device identifiers to
 * preferences. Each read falls back to an empty string instead of throwing.
 */
package app.main.handlers.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import common.util.PrefUtils;

/**
 * 版本号、渠道号和设备标识
 */
public class AppVersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure, such as a package that cannot be found, returns an empty string.
            return "";
        }
    }

    /** 渠道号，即 BaseApplication 保存的 qd */
    public static String getChannel(Context context) {
        // This returns an empty string when no channel has been stored.
        return PrefUtils.getString(context, "qd", "");
    }

    /** 保存设备标识：bimei 为 IMEI，读不到时用 Android ID；simei 为 Android ID */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static void saveDeviceIds(Context context) {
        // This can be null on some devices; it is stored as it is.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                imei = manager.getDeviceId();
            }
        } catch (Exception e) {
            // Android 10 起普通应用读不到 IMEI
            imei = "";
        }
        // isEmpty also covers a null from getDeviceId. When the IMEI cannot be read, both keys
        // hold the Android ID.
        PrefUtils.putString(context, "bimei", TextUtils.isEmpty(imei) ? androidId : imei);
        PrefUtils.putString(context, "simei", androidId);
    }
}

// Stand-in for the zlw recorder library's logger (not served by any registry): writes to
// android.util.Log while IsDebug is on.
package com.zlw.main.recorderlib.utils;

import android.util.Log;

public class Logger {
    public static boolean IsDebug;

    public static void e(String tag, String format, Object... args) {
        if (IsDebug) {
            Log.e(tag, String.format(format, args));
        }
    }

    public static void i(String tag, String format, Object... args) {
        if (IsDebug) {
            Log.i(tag, String.format(format, args));
        }
    }
}

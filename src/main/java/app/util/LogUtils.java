/*
 * Thin wrappers over android.util.Log: log and info write at info level, d and debug at debug
 * level, and error at error level, each with the caller's tag.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        log(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

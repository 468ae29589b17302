// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common 9.5.6 is served but fails the
// JVM's bytecode verification, and would report to Umeng's servers): events are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): whether an activity can still
// show the SDK's UI.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

public class ActivityChecker {

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

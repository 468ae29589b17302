// Stand-in for the Xiaomi game-center SDK (not served by any registry): the account token that Xiaomi's
// servers hand out; none can be had here.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

public class TokenUtils {

    public static String getToken() {
        return null;
    }

    public static void requestToken(Activity activity) {
    }
}

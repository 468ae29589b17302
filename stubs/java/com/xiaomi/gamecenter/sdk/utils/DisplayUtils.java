// Stand-in for the Xiaomi game-center SDK (not served by any registry): dp to px.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

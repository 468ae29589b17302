// Small replacement for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize, not served by any
// registry): dp to px from the display's density.
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

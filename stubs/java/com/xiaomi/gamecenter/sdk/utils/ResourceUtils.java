// Stand-in for the Xiaomi game-center SDK (not served by any registry): looks up the SDK's layouts by
// name in the app.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return ResourceUtil.getLayoutId(context, name);
    }
}

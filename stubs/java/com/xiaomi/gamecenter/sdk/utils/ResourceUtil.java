// Stand-in for the Xiaomi game-center SDK (not served by any registry): looks up the SDK's resources by
// name in the app.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

public class ResourceUtil {

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}

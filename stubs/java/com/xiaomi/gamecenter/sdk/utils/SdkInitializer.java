// Stand-in for the Xiaomi game-center SDK (not served by any registry): starts the SDK's connection to
// Xiaomi's services; there are none here.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

public class SdkInitializer {

    public static void init(Context context) {
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the SDK's migame.cfg holds
// settings for Xiaomi's services, which this stand-in does not use, so nothing is read.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import java.io.File;

public class ConfigLoader {

    public static void load(Context context, File file) {
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): SDKSubscribeUtil's main-thread
// handler.
package com.xiaomi.gamecenter.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class SubscribeHandler extends Handler {

    public SubscribeHandler(Looper looper) {
        super(looper);
    }
}

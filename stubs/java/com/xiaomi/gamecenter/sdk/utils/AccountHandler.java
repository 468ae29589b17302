// Stand-in for the Xiaomi game-center SDK (not served by any registry): SDKAccountUtil's main-thread
// handler.
package com.xiaomi.gamecenter.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class AccountHandler extends Handler {

    public AccountHandler(Looper looper) {
        super(looper);
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the SDK's background executor.
package com.xiaomi.gamecenter.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HyUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return executor;
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the service token that
// Xiaomi's servers hand out; none can be had here.
package com.xiaomi.gamecenter.sdk.protocol;

public class ServiceToken {

    public static ServiceToken get(String appId) {
        return null;
    }

    public static ServiceToken requestSync(String appId) {
        return null;
    }
}

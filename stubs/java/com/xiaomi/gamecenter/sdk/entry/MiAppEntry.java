// Stand-in for the Xiaomi game-center SDK (not served by any registry): the app as the SDK's calls
// name it.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppEntry {
    public final MiAppInfo appInfo;

    public MiAppEntry(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the init listener.
package com.xiaomi.gamecenter.sdk;

public interface OnInitProcessListener {
    void finishInitProcess(int code, String message);
}

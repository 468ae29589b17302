// Stand-in for the Xiaomi game-center SDK (not served by any registry): what AlertTextDialog reports
// when one of its two buttons is tapped.
package com.xiaomi.gamecenter.sdk.utils.dialog;

public interface DialogCallback {
    void onPositive();

    void onNegative();
}

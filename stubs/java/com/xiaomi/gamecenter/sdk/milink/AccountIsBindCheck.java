// Stand-in for the Xiaomi game-center SDK (not served by any registry): asks Xiaomi's servers
// whether the app account is bound to a Xiaomi account. Without them it never is.
package com.xiaomi.gamecenter.sdk.milink;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

public class AccountIsBindCheck {

    public interface Callback {
        void onResult(boolean isBind);
    }

    public AccountIsBindCheck(Activity activity, Callback callback, MiAppEntry appEntry) {
        callback.onResult(false);
    }
}

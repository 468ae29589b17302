// Stand-in for the Xiaomi game-center SDK (not served by any registry): the account kind registered for
// the app; with no Xiaomi servers to ask, a Xiaomi account.
package com.xiaomi.gamecenter.sdk.utils;

public class PackgeInfoHelper {

    public static AccountType getAccountType(String appId) {
        return AccountType.AccountType_MI;
    }
}

// Stand-in for the Xiaomi game-center SDK (not served by any registry): the kind of account the app uses.
package com.xiaomi.gamecenter.sdk.utils;

public enum AccountType {
    AccountType_MI,
    AccountType_App
}

// Stand-in for the Xiaomi game-center SDK's reporting (not served by any registry): records
// nothing.
package com.xiaomi.gamecenter.sdk.report;

import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

public class ReportData {

    public static void reportView(String page, String from, MiAppEntry appEntry) {
    }

    public static void reportClick(String page, String from, String element, MiAppEntry appEntry) {
    }
}

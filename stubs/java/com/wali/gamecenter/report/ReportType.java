// Stand-in for the Xiaomi game-center SDK's reporting (com.wali.gamecenter.report, not served by
// any registry): what a report is about.
package com.wali.gamecenter.report;

public enum ReportType {
    LOGIN,
    PAY
}

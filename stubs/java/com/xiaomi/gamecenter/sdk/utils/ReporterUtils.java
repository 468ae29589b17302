// Stand-in for the Xiaomi game-center SDK (not served by any registry): the SDK's event reporter,
// which records nothing here.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

import com.wali.gamecenter.report.ReportType;

public class ReporterUtils {
    public static final ReporterUtils instance = new ReporterUtils();

    public static void ChangeIndex() {
    }

    public static void FastXmsdkReport(Activity activity, int code) {
    }

    public void report(int code) {
    }

    public void reportSubscribe(int code) {
    }

    public void xmsdkReport(int code, ReportType type) {
    }

    public void xmsdkReport(int code, ReportType type, String extra) {
    }
}

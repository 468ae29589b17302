// Stand-in for the Alipay SDK's PayTask (billing). The served aar (alipaysdk-android 15.8.40) does
// not load without its own resources (notes/sdks.md §7) and would go to Alipay's servers. Every
// payment answers unpaid: resultStatus 6001, cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}

// Stand-in for the Alipay SDK's AuthTask (sign-in). The served aar does not load without its own
// resources (notes/sdks.md §7) and would go to Alipay's servers. Every authorisation answers
// resultStatus 6001, cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled();
    }
}

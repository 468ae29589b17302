// Stand-in for the QQ Connect SDK (com.tencent.tauth, not served by any registry; it works through
// the QQ app). Answers as a phone without QQ: a share reports onError, and no QQ result ever
// comes back to an activity.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** The error a share gets when QQ is not installed. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    public final String appId;

    public Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
        }
    }

    /**
     * @return false: no activity result here comes from QQ
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

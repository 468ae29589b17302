/*
 * A WebView whose three constructors all pass the given context through getCompatContext first.
 * Below API 23 it is swapped for a context built from a fresh Configuration, and on newer versions
 * it is passed on unchanged.
 */
package com.yz.studio.mfpyzs.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebview extends WebView {
    // Android 6.0 以下使用新的 Configuration 创建上下文
    public static Context getCompatContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            // The reassigned parameter is what gets returned, so callers on API 23 and up receive
            // their own context back.
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        // The swap happens inside the super argument because a Java constructor must call super
        // before any other statement.
        super(getCompatContext(context), attrs);
    }

    public CustomWebview(Context context) {
        super(getCompatContext(context));
    }

    public CustomWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getCompatContext(context), attrs, defStyleAttr);
    }

}

/*
 * WebView client that loads every URL the page navigates to in the same WebView, and returns true
 * so the system does not open it elsewhere.
 */
package app.ui.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yz.studio.mfpyzs.activity.WebviewActivity;

public class WebviewUrlOverrideClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    public WebviewUrlOverrideClient(WebviewActivity activity) {
    }
}

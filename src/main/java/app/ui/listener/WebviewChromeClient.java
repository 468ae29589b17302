/*
 * Drives WebviewActivity's full-screen and progress display. A custom view from the page, such as
 * full-screen video, is shown in landscape inside framelayout in place of the webview. Hiding it
 * returns the screen to portrait and the webview.
 */
package app.ui.listener;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yz.studio.mfpyzs.activity.WebviewActivity;

public class WebviewChromeClient extends WebChromeClient {

    public final WebviewActivity activity;

    public WebviewChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHideCustomView() {
        WebviewActivity.lockPortrait(activity);
        activity.webview .setVisibility(View.VISIBLE);
        activity.framelayout .setVisibility(View.GONE);
        // Clearing the container leaves it empty for the next custom view.
        activity.framelayout.removeAllViews();
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; any lower value shows the bar and sets its progress, so 40
        // sets it to 40.
        if (newProgress == 100) {
            activity.progressBar .setVisibility(View.GONE);
        } else {
            activity.progressBar .setVisibility(View.VISIBLE);
            activity.progressBar .setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.webview .setVisibility(View.GONE);
        activity.framelayout .setVisibility(View.VISIBLE);
        activity.framelayout.addView(view);
        super.onShowCustomView(view, callback);
    }
}

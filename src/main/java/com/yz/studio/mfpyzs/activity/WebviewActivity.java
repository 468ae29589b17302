/*
 * Shows a web page in a WebView under a simple title bar. launch puts a URL and a title into the
 * intent. onCreate binds the views, locks the screen to portrait, reads those extras, configures
 * the WebView and loads the URL. onDestroy then destroys the WebView. Page callbacks are handled
 * by client classes that receive this activity, and orientation changes switch the window's
 * full-screen flags.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;

import androidx.appcompat.app.ActionBar;

import common.util.PrefUtils;

import app.ui.listener.WebviewUrlOverrideClient;
import app.ui.listener.WebviewChromeClient;

public class WebviewActivity extends AppCompatActivity {
    public FrameLayout framelayout;
    /**
     * These defaults survive only when getIntent returns null. Otherwise onCreate overwrites both
     * with the intent extras, and getStringExtra returns null for an extra that was never put.
     */
    public String url = "https://tutorial.example/guide";
    public String titleText = "新手教程";
    public ProgressBar progressBar;
    public TextView title;
    public TextView tvRightBtn;
    public WebView webview;

    /**
     * Static helper that applies the same portrait lock that onCreate sets.
     */
    public static void lockPortrait(WebviewActivity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Closes the screen. The back view's listener is created with this activity, and its binding
     * description names onClick as the bound method.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {  // 竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webview);
        // Must come after setContentView so the binding finds the inflated views. It must also
        // come before the title, tvRightBtn and webview uses below, because those fields are null
        // until binding assigns them.
        ButterKnife.bind(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        PrefUtils.setStatusBar(this, true,R.color.colorWhite);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            titleText = intent.getStringExtra("titleText");
        }

        title.setText(titleText);
        // Hides the shared title bar's right button. INVISIBLE still reserves the button's space,
        // so the title stays where it was.
        tvRightBtn.setVisibility(View.INVISIBLE);

        WebSettings settings = webview.getSettings();
        //如果设置为false，则该WebView不支持JavaScript，默认设置为false
        settings.setJavaScriptEnabled(true);
        //设置为true表示支持插件
        settings.setPluginState(WebSettings.PluginState.ON);
        //设置缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 宽视角,true 使用宽视角模式
        settings.setUseWideViewPort(true);
        //开启文件权限
        settings.setAllowFileAccess(true);
        //设置支持缩放
        settings.setSupportZoom(true);

        //网页整个屏幕(自适应)
        settings.setLoadWithOverviewMode(true);

        // setMixedContentMode exists only from API 21, so devices below that skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Loading callbacks and chrome events go to separate classes that hold this activity. That
        // lets them reach its public fields, such as progressBar.
        webview.setWebViewClient(new WebviewUrlOverrideClient(this));
        WebviewChromeClient webChromeClient = new WebviewChromeClient(this);
        webview.setWebChromeClient(webChromeClient);

        webview.loadUrl(url);
    }

    /**
     * The extra keys url and titleText must match the keys onCreate reads back.
     */
    public static void launch(Context context, String urlStr, String titleText) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", urlStr);
        intent.putExtra("titleText", titleText);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running before binding assigned webview. destroy runs
        // after the activity's own teardown to release the WebView.
        if (webview != null) {
            webview.destroy();
        }
    }
}

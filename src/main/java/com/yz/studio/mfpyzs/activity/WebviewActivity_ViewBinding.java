package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.WebviewClickListener;

public class WebviewActivity_ViewBinding implements Unbinder {
    public WebviewActivity_ViewBinding(WebviewActivity webviewActivity, View view) {
        View backView = c_2.a(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = c_2.a(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new WebviewClickListener(this, webviewActivity));
        webviewActivity.title = c_2.b(view, butterknife.R.id.title, "field 'title'", TextView.class);
        webviewActivity.tvRightBtn = c_2.b(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        webviewActivity.webview = c_2.b(view, R.id.webview, "field 'webview'", WebView.class);
        webviewActivity.progressBar = c_2.b(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        webviewActivity.framelayout = c_2.b(view, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    }
}

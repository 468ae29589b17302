/*
 * Looks up the web screen's views by id and fills the activity's public fields. It also wires the
 * back view to WebviewClickListener, which receives both this binding and the activity.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.WebviewClickListener;

public class WebviewActivity_ViewBinding implements Unbinder {
    /**
     * Runs inside ButterKnife.bind during onCreate, so it sets every field the activity uses
     * afterwards: title, tvRightBtn and webview. A missing id or wrong view type throws with the
     * quoted description. llBack is only found and cast, never stored.
     */
    public WebviewActivity_ViewBinding(WebviewActivity webviewActivity, View view) {
        View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new WebviewClickListener(this, webviewActivity));
        webviewActivity.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        webviewActivity.tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        webviewActivity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        webviewActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        webviewActivity.framelayout = Utils.findRequiredViewAsType(view, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

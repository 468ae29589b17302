/*
 * Shows a fixed list of help rows under the heading "新手教程"; each row id maps to a fixed article
 * address and heading. Every row follows the same order: WebviewActivity.launch opens the article
 * first, then PrefUtils.onEvent records the heading and address.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;

import common.util.PrefUtils;

/**
 * 说明：新手教程列表，点击后打开对应文章
 */
public class TutorialActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;

    /**
     * Hold the last row tapped; each case overwrites both before use, so nothing carries over
     * between taps.
     */
    public String articleUrl;
    public String pageTitle;
    

    /**
     * Starts the screen with a plain intent and no extras, since it needs no input.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        title.setText("新手教程");
        // INVISIBLE hides the right-hand button but keeps its space in the title bar.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Each row sets articleUrl and pageTitle together, and the same pair goes both to
     * WebviewActivity and to PrefUtils.onEvent. A new row must set both fields before those two calls.
     */
    public void onClick(View view) {
        // Back closes the screen; any id not listed falls to default and is ignored.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_download:
                // Each case assigns fixed constants, so changing an article or its heading means
                // editing that case alone.
                articleUrl="https://articles.example/s/find-downloads";
                pageTitle="如何找到下载的音频";
                WebviewActivity.launch(TutorialActivity.this, articleUrl, pageTitle);
                PrefUtils.onEvent(pageTitle, articleUrl);
                break;
            case R.id.ll_fast_use:
                articleUrl="https://articles.example/s/quick-start";
                pageTitle="配音助手新手教程";
                WebviewActivity.launch(TutorialActivity.this, articleUrl, pageTitle);
                PrefUtils.onEvent(pageTitle, articleUrl);
                break;
            case R.id.ll_to_video:
                articleUrl="https://articles.example/s/import-to-video";
                pageTitle="音频导入视频软件";
                WebviewActivity.launch(TutorialActivity.this, articleUrl, pageTitle);
                PrefUtils.onEvent(pageTitle, articleUrl);
                break;
            case R.id.ll_to_upan:
                articleUrl="https://articles.example/s/export-to-usb";
                pageTitle="作品如何导入到U盘";
                WebviewActivity.launch(TutorialActivity.this, articleUrl, pageTitle);
                PrefUtils.onEvent(pageTitle, articleUrl);
                break;
            case R.id.ll_add_bg_music:
                articleUrl="https://articles.example/s/add-bg-music";
                pageTitle="如何添加背景音";
                WebviewActivity.launch(TutorialActivity.this, articleUrl, pageTitle);
                PrefUtils.onEvent(pageTitle, articleUrl);
                break;
            case R.id.ll_live_course:
                articleUrl="https://articles.example/s/live-dubbing";
                pageTitle="真人配音教程";
                WebviewActivity.launch(TutorialActivity.this, articleUrl, pageTitle);
                PrefUtils.onEvent(pageTitle, articleUrl);
                break;
            default:
                break;
        }
    }
}

package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.ExportClickListener;
import app.ui.listener.ExportPlayClickListener;
import app.ui.listener.ExportButtonClickListener;

/**
 * Binds ExportActivity's fields from the inflated layout and attaches listeners to the right
 * button, the play icon and the export button. Each listener receives both this binding and the
 * activity.
 */
public class ExportActivity_ViewBinding implements Unbinder {
    public ExportActivity_ViewBinding(final ExportActivity exportActivity, View view) {
        LinearLayout leftBtnLayout = c_2.b(view, R.id.ll_left_btn, "field 'llLeftBtn'", LinearLayout.class);
        // The title id comes from butterknife.R, not the app's R, so the layout must use that same
        // id for the title view.
        exportActivity.title = c_2.b(view, butterknife.R.id.title, "field 'title'", TextView.class);
        exportActivity.tvRightBtn = c_2.b(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // The clickable view is looked up once and reused for the typed lookup and for the
        // listener, so the click handler sits on the same view instance.
        View rightBtnView = c_2.a(view, R.id.rl_right_btn, "field 'rlRightBtn' and method 'onClick'");
        RelativeLayout rightBtnLayout = c_2.a(rightBtnView, R.id.rl_right_btn, "field 'rlRightBtn'", RelativeLayout.class);
        rightBtnView.setOnClickListener(new ExportClickListener(this, exportActivity));
        LinearLayout publicTitleLayout = c_2.b(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        exportActivity.imgHead = c_2.b(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        exportActivity.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
        View playView = c_2.a(view, R.id.img_play, "field 'imgPlay' and method 'onClick'");
        exportActivity.imgPlay = c_2.a(playView, R.id.img_play, "field 'imgPlay'", ImageView.class);
        playView.setOnClickListener(new ExportPlayClickListener(this, exportActivity));
        exportActivity.seekbarProgress = c_2.b(view, R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
        exportActivity.tvStartTime = c_2.b(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        exportActivity.tvAllTime = c_2.b(view, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        // This lookup and the ones for the left button and title bar only keep the view in a
        // local, so the activity gets no field for them.
        FrameLayout adLayout = c_2.b(view, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
        View exportView = c_2.a(view, R.id.btn_export, "field 'btnExport' and method 'onClick'");
        Button exportButton = c_2.a(exportView, R.id.btn_export, "field 'btnExport'", Button.class);
        exportView.setOnClickListener(new ExportButtonClickListener(this, exportActivity));
        exportActivity.progressBar = c_2.b(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        exportActivity.tvContent = c_2.b(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    }
}

/*
 * Binds the export screen's views to an ExportActivity. Each view is looked up in the given root;
 * some are stored in the activity's public fields, and click listeners go on the right button, the
 * play image and the export button. ButterKnife's required lookups throw when an id is missing or
 * the view has another type, so the layout must contain every id below. unbind is empty, so fields
 * and listeners stay in place after unbinding.
 */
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

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.ExportClickListener;
import app.ui.listener.ExportClickListener2;
import app.ui.listener.ExportClickListener22;

public class ExportActivity_ViewBinding implements Unbinder {
    public ExportActivity_ViewBinding(final ExportActivity exportActivity, View view) {
        // The result only lives in this local, but the required lookup still fails fast if
        // ll_left_btn is absent or not a LinearLayout.
        LinearLayout leftBtnLayout = Utils.findRequiredViewAsType(view, R.id.ll_left_btn, "field 'llLeftBtn'", LinearLayout.class);
        // The title id comes from butterknife.R, not the app's own R class.
        exportActivity.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        exportActivity.tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // The view is fetched untyped first so the same instance can be cast and also given a
        // listener.
        View rightBtnView = Utils.findRequiredView(view, R.id.rl_right_btn, "field 'rlRightBtn' and method 'onClick'");
        RelativeLayout rightBtnLayout = Utils.castView(rightBtnView, R.id.rl_right_btn, "field 'rlRightBtn'", RelativeLayout.class);
        // The listener receives both this binding and the activity; what the click does is decided
        // in ExportClickListener.
        rightBtnView.setOnClickListener(new ExportClickListener(this, exportActivity));
        LinearLayout publicTitleLayout = Utils.findRequiredViewAsType(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        exportActivity.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        exportActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        View playView = Utils.findRequiredView(view, R.id.img_play, "field 'imgPlay' and method 'onClick'");
        exportActivity.imgPlay = Utils.castView(playView, R.id.img_play, "field 'imgPlay'", ImageView.class);
        // The play image is stored on the activity and also handles clicks through its own
        // listener class.
        playView.setOnClickListener(new ExportClickListener2(this, exportActivity));
        exportActivity.seekbarProgress = Utils.findRequiredViewAsType(view, R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
        exportActivity.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        exportActivity.tvAllTime = Utils.findRequiredViewAsType(view, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        FrameLayout adLayout = Utils.findRequiredViewAsType(view, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
        View exportView = Utils.findRequiredView(view, R.id.btn_export, "field 'btnExport' and method 'onClick'");
        Button exportButton = Utils.castView(exportView, R.id.btn_export, "field 'btnExport'", Button.class);
        // Like the other two click targets, the export button gets a dedicated listener instance
        // built with this binding and the activity.
        exportView.setOnClickListener(new ExportClickListener22(this, exportActivity));
        exportActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        exportActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    /**
     * Nothing is released here: the activity keeps its view fields and the listeners stay
     * attached.
     */
    @Override
    public void unbind() {
    }
}

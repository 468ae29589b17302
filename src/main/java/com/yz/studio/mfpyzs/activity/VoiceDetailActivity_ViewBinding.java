package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

import app.ui.listener.VoiceDetailBackClickListener;
import app.ui.listener.VoiceDetailClickListener;
import app.ui.listener.VoiceDetailTapListener;
import app.ui.listener.VoiceDetailClickListener2;
import app.ui.listener.VoiceDetailClickListenerTwo;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
    public VoiceDetailActivity_ViewBinding(VoiceDetailActivity voiceDetailActivity, View view) {
        View backView = c_2.a(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = c_2.a(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new VoiceDetailBackClickListener(this, voiceDetailActivity));
        voiceDetailActivity.title = c_2.b(view, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = c_2.b(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = c_2.b(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        voiceDetailActivity.imgHead = c_2.b(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        voiceDetailActivity.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
        voiceDetailActivity.tvContent = c_2.b(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        View playView = c_2.a(view, R.id.img_play, "field 'imgPlay' and method 'onClick'");
        voiceDetailActivity.imgPlay = c_2.a(playView, R.id.img_play, "field 'imgPlay'", ImageView.class);
        playView.setOnClickListener(new VoiceDetailClickListener(this, voiceDetailActivity));
        View progressView = c_2.a(view, R.id.progressBar, "field 'progressBar' and method 'onClick'");
        voiceDetailActivity.progressBar = c_2.a(progressView, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        progressView.setOnClickListener(new VoiceDetailTapListener(this, voiceDetailActivity));
        voiceDetailActivity.tvStartTime = c_2.b(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        voiceDetailActivity.seekbarProgress = c_2.b(view, R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
        voiceDetailActivity.tvEndTime = c_2.b(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        View editView = c_2.a(view, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        TextView tvEdit = c_2.a(editView, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        editView.setOnClickListener(new VoiceDetailClickListener2(this, voiceDetailActivity));
        View exportView = c_2.a(view, R.id.tv_export, "field 'tvExport' and method 'onClick'");
        TextView tvExport = c_2.a(exportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        exportView.setOnClickListener(new VoiceDetailClickListenerTwo(this, voiceDetailActivity));
        voiceDetailActivity.switchLooping = c_2.b(view, R.id.switch_looping, "field 'switchLooping'", CustomSwitch.class);
        FrameLayout frameAd = c_2.b(view, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    }
}

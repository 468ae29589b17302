/*
 * Connects the voice detail screen's layout to its activity. The constructor looks up each view by
 * id and stores most of them in the activity's public fields. It also gives the back view, play
 * icon, progress bar, edit label and export label each their own click listener class. Every
 * listener is built with both this binding and the activity, so a click travels from the view
 * through its listener class back into the activity.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

import app.ui.listener.VoiceDetailBackClickListener;
import app.ui.listener.VoiceDetailClickListener;
import app.ui.listener.VoiceDetailTapListener;
import app.ui.listener.VoiceDetailClickListener2;
import app.ui.listener.VoiceDetailClickListenerTwo;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * ButterKnife runs this once when it binds the activity, so it must finish before the activity
     * reads any of these fields. findRequiredView and the cast helpers throw with the quoted
     * description when an id is missing from the layout or the view has another type. Layout ids
     * and field types therefore have to change together.
     */
    public VoiceDetailActivity_ViewBinding(VoiceDetailActivity voiceDetailActivity, View view) {
        View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        // llBack, tvRightBtn, llPublicTitle, tvEdit, tvExport and frameAd are only found and cast
        // into locals. The layout still has to contain each of them with these exact types, or
        // binding fails.
        LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new VoiceDetailBackClickListener(this, voiceDetailActivity));
        voiceDetailActivity.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        voiceDetailActivity.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        voiceDetailActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        voiceDetailActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        View playView = Utils.findRequiredView(view, R.id.img_play, "field 'imgPlay' and method 'onClick'");
        voiceDetailActivity.imgPlay = Utils.castView(playView, R.id.img_play, "field 'imgPlay'", ImageView.class);
        playView.setOnClickListener(new VoiceDetailClickListener(this, voiceDetailActivity));
        // The progress bar is bound as a clickable view, not just a display. Taps on it go to
        // VoiceDetailTapListener, which is a different class from the play icon's listener.
        View progressView = Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar' and method 'onClick'");
        voiceDetailActivity.progressBar = Utils.castView(progressView, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        progressView.setOnClickListener(new VoiceDetailTapListener(this, voiceDetailActivity));
        voiceDetailActivity.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        voiceDetailActivity.seekbarProgress = Utils.findRequiredViewAsType(view, R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
        voiceDetailActivity.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        View editView = Utils.findRequiredView(view, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        TextView tvEdit = Utils.castView(editView, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        editView.setOnClickListener(new VoiceDetailClickListener2(this, voiceDetailActivity));
        View exportView = Utils.findRequiredView(view, R.id.tv_export, "field 'tvExport' and method 'onClick'");
        TextView tvExport = Utils.castView(exportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        exportView.setOnClickListener(new VoiceDetailClickListenerTwo(this, voiceDetailActivity));
        // switchLooping must be the app's CustomSwitch type in the layout; any other switch class
        // makes the cast throw.
        voiceDetailActivity.switchLooping = Utils.findRequiredViewAsType(view, R.id.switch_looping, "field 'switchLooping'", CustomSwitch.class);
        FrameLayout frameAd = Utils.findRequiredViewAsType(view, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

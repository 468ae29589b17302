/*
 * Connects AddResourceActivity to its layout: the constructor looks up each view by id and assigns
 * the inputs, labels, containers and images the activity reads or updates; the rest stay in
 * locals. Seven views get their own click listener built from this binding and the activity: back
 * row, add-music, add-music-again, submit, add-video, close and voice-select. These are the ids
 * AddResourceActivity.onClick switches on. ButterKnife.bind in onCreate creates this binding, so
 * the fields are set only after setContentView.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.AddResourceClickListener;
import app.ui.listener.AddResourceViewClickListener;
import app.ui.listener.AddResourceButtonClickListener;
import app.ui.listener.AddResourceClickListener2;
import app.ui.listener.AddResourceSecondClickListener;
import app.ui.listener.AddResourceThirdClickListener;
import app.ui.listener.AddResourceClick;

public class AddResourceActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup throws when its id is missing or has another type, so a layout change must keep
   * all of these ids and types, including views held only in locals.
   */
  public AddResourceActivity_ViewBinding(final AddResourceActivity target, View source) {
    View view;
    // For clickable views the listener goes on the plain View from findRequiredView, while
    // castView only checks its type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new AddResourceClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    ImageView imgRequired = Utils.findRequiredViewAsType(source, R.id.img_required, "field 'imgRequired'", ImageView.class);
    TextView tvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    // etPhone is prefilled in onCreate and read back at submit.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    TextView tvBgmusicTips = Utils.findRequiredViewAsType(source, R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'", TextView.class);
    // tvAddBgmusic is a field, so its label can change between add and close, and it is also a
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tvAddBgmusic' and method 'onClick'");
    target.tvAddBgmusic = Utils.castView(view, R.id.tv_add_bgmusic, "field 'tvAddBgmusic'", TextView.class);
    view.setOnClickListener(new AddResourceViewClickListener(this, target));
    target.tvBgmusicName = Utils.findRequiredViewAsType(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bgmusic_again, "field 'tvAddBgmusicAgain' and method 'onClick'");
    TextView tvAddBgmusicAgain = Utils.castView(view, R.id.tv_add_bgmusic_again, "field 'tvAddBgmusicAgain'", TextView.class);
    view.setOnClickListener(new AddResourceButtonClickListener(this, target));
    target.linearBgmusic = Utils.findRequiredViewAsType(source, R.id.linear_bgmusic, "field 'linearBgmusic'", LinearLayout.class);
    TextView tvRemarkTips = Utils.findRequiredViewAsType(source, R.id.tv_remark_tips, "field 'tvRemarkTips'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    TextView tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view.setOnClickListener(new AddResourceClickListener2(this, target));
    TextView tvVideoTips = Utils.findRequiredViewAsType(source, R.id.tv_video_tips, "field 'tvVideoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo' and method 'onClick'");
    target.tvAddVideo = Utils.castView(view, R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
    view.setOnClickListener(new AddResourceSecondClickListener(this, target));
    // imgVideoCover shows the thumbnail that onActivityResult sets after a video is picked.
    target.imgVideoCover = Utils.findRequiredViewAsType(source, R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    ImageView imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view.setOnClickListener(new AddResourceThirdClickListener(this, target));
    // imgVideoVoiceSelect switches between the selected and unselected icons according to
    // videoVoiceFlag.
    target.imgVideoVoiceSelect = Utils.findRequiredViewAsType(source, R.id.img_video_voice_select, "field 'imgVideoVoiceSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect' and method 'onClick'");
    LinearLayout linearVideoVoiceSelect = Utils.castView(view, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect'", LinearLayout.class);
    view.setOnClickListener(new AddResourceClick(this, target));
    // relativeVideo is shown or hidden by updateVideoView according to videoFilePath.
    target.relativeVideo = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
  }

  /**
   * Releases nothing; the activity's fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}

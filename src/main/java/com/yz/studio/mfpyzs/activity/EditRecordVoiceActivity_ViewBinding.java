/*
 * Connects the activity's layout to its fields and click handlers: the constructor looks up each
 * view, stores seven of them on the target, and attaches listener objects to the back, play and
 * compose views. The back view, right button, title bar and compose button are looked up but not
 * kept, so a missing one still makes binding fail.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.EditRecordVoiceClickListener;
import app.ui.listener.EditRecordVoiceTapListener;
import app.ui.listener.EditRecordVoiceClickListener2;
import butterknife.internal.Utils;

public class EditRecordVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Each click listener gets both this binding and the target, and each of the three views has its
   * own listener class.
   */
  public EditRecordVoiceActivity_ViewBinding(EditRecordVoiceActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new EditRecordVoiceClickListener(this, target));
    // title is looked up with an id from butterknife's R class, not the app's R like every other
    // view here.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.seekbarAnchorVolume = Utils.findRequiredViewAsType(source, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
    target.seekbarBgVolume = Utils.findRequiredViewAsType(source, R.id.seekbar_bg_volume, "field 'seekbarBgVolume'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_play_music, "field 'tvPlayMusic' and method 'onClick'");
    target.tvPlayMusic = Utils.castView(view, R.id.tv_play_music, "field 'tvPlayMusic'", TextView.class);
    view.setOnClickListener(new EditRecordVoiceTapListener(this, target));
    target.seekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_compose, "field 'btnCompose' and method 'onClick'");
    Utils.castView(view, R.id.btn_compose, "field 'btnCompose'", Button.class);
    view.setOnClickListener(new EditRecordVoiceClickListener2(this, target));
  }

  /**
   * Does nothing, so the fields and click listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
